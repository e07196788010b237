package com.alraro.app.customviews.viewmodels

import cm.k0_2

/**
 * Looks up one service by value through the shared services repository.
 */
class FetchServiceByIdJob (private val model: DPServicesViewModel, private  val value: String) {

    suspend operator fun invoke(scope: k0_2) : Any? {
        return model.dataRepository.services
            .fetchServiceById(value, model.apiParser)
    }
}
