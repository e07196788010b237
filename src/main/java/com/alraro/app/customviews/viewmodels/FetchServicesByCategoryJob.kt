/*
 * Passes the constructor's string to the services repository's getRetiredRequestSubTypes with the
 * shared API parser, returning the result untyped.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

class FetchServicesByCategoryJob (private val model: DPServicesViewModel, private val value: String) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.servicesRepository
            .getRetiredRequestSubTypes(value, model.apiParser)
    }
}
