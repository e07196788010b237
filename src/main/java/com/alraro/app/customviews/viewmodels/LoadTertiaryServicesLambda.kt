/*
 * Fetches tertiary services from the view model's services repository using its apiParser,
 * returning the result as Any?.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class LoadTertiaryServicesLambda(
    private val model: DPServicesViewModel,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository()
            .fetchTertiaryServices(model.apiParser)
    }
}
