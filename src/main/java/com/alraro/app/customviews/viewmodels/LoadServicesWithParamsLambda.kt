/*
 * Saves bounced cheque details by passing the stored map and the view model's apiParser to the
 * services repository.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class LoadServicesWithParamsLambda(
    private val model: DPServicesViewModel,
    private val map: HashMap<*, *>,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository()
            .saveBouncedChequeDetails(map, apiParser = model.apiParser)
    }
}
