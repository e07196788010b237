/*
 * Fetches the NWP commercial centers through the view model's services repository; callers receive
 * Any? and must cast it themselves.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class LoadServicesBatchLambda(
    private val model: DPServicesViewModel,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository()
            .fetchNwpCommercialCenters(model.apiParser)
    }
}
