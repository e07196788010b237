package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the all-services fetch through the shared repository and parser.
 */
class FetchAllServicesJob (private val model: DPServicesViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.services
            .fetchAllServices(model.apiParser)
    }
}
