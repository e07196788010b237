/*
 * Fetches barrier reasons from the view model's services repository, passing its apiParser, and
 * returns the result untyped as Any?.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class LoadPrimaryServicesLambda(
    private val model: DPServicesViewModel,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository()
            .getBarrierReasons(model.apiParser)
    }
}
