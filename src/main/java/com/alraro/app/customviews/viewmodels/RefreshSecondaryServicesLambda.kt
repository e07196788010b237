/*
 * Refreshes secondary services by delegating to the services repository reached through the view
 * model's dataRepository, passing its apiParser.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class RefreshSecondaryServicesLambda(
    private val model: DPServicesViewModel,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model
            .dataRepository
            .servicesRepository()
            .refreshSecondaryServices(model.apiParser)
    }
}
