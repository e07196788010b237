package com.alraro.app.customviews.viewmodels

import cm.k0_2

/**
 * Resolves an emirate from the given value through the services repository.
 */
class FetchEmirateJob (private val model: DPServicesViewModel, private  val value: String) {

    suspend operator fun invoke(scope: k0_2) : Any? {
        return model.dataRepository.services
            .fetchEmirate(value, model.apiParser)
    }
}
