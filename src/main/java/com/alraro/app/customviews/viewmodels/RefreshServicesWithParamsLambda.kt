/*
 * Forwards the stored parameter map and the view model's apiParser to the services repository's
 * refreshServicesWithParams.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class RefreshServicesWithParamsLambda(
    private val model: DPServicesViewModel,
    private val map: HashMap<String, Any?>,
) {
    /**
     * Both arguments are named, so the call does not depend on the order of the repository
     * method's parameters.
     */
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository()
            .refreshServicesWithParams(map = map, apiParser = model.apiParser)
    }
}
