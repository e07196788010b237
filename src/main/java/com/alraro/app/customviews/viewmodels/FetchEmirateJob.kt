package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * Resolves an emirate from the given value through the services repository.
 */
class FetchEmirateJob (private val model: DPServicesViewModel, private  val value: String) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.services
            .fetchEmirate(value, model.apiParser)
    }
}
