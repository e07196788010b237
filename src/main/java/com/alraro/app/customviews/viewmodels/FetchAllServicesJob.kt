package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the activities an activity request can ask for, through the shared repository and
 * parser.
 */
class FetchAllServicesJob (private val model: DPServicesViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.servicesRepository
            .getRequestedActivities(model.apiParser)
    }
}
