/*
 * Looks up lost-item subcategories for the given key through the view model's services repository.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class LoadServicesByKeyLambda(
    private val model: DPServicesViewModel,
    private val key: String,
) {
    /**
     * The key is passed positionally and unmodified, followed by the model's apiParser.
     */
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository().fetchLostItemSubCategories(key, model.apiParser)
    }
}
