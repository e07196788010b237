/*
 * Asks the services repository, obtained from the view model's dataRepository, for the alternate
 * services, passing apiParser as a named argument.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class LoadServicesAlternateLambda(
   private val model: DPServicesViewModel,
   ) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository()
            .fetchServicesAlternate(apiParser = model.apiParser)
    }
}
