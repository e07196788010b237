/*
 * Looks up one service by the identifier passed at construction, via the services repository and
 * shared API parser.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

class FetchServiceByIdJob (private val model: DPServicesViewModel, private  val value: String) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.servicesRepository
            .fetchServiceById(value, model.apiParser)
    }
}
