/*
 * Asks the services repository for getRetiredRequestTypes with the view model's API parser; takes
 * no other input.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

class FetchUserServicesJob (private val model: DPServicesViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.servicesRepository
            .getRetiredRequestTypes(model.apiParser)
    }
}
