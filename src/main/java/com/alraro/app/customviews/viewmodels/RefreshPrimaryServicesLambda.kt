/*
 * Fetches barrier types from the view model's services repository, passing its apiParser, and
 * returns them as Any?.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class RefreshPrimaryServicesLambda(
    private val model: DPServicesViewModel,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository()
            .getBarrierTypes(model.apiParser)
    }
}
