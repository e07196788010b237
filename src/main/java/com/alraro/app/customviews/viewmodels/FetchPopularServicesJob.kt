/*
 * Fetches popular services via dataRepository.services, using the view model's API parser, and
 * returns the result untyped.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

class FetchPopularServicesJob (private val model: DPServicesViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.services
            .fetchPopularServices(model.apiParser)
    }
}
