/*
 * Hands the caller's HashMap to the services repository's fetchServicesMap along with the view
 * model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class LoadServicesMapLambda(
    private val model: DPServicesViewModel,
    private val map: HashMap<String, Any?>,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository()
            .fetchServicesMap(map = map, apiParser = model.apiParser)
    }
}
