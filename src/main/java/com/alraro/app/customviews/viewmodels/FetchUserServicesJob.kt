package com.alraro.app.customviews.viewmodels

import cm.k0_2

/**
 * Needs no input beyond the view model's repository and parser.
 */
class FetchUserServicesJob (private val model: DPServicesViewModel) {

    suspend operator fun invoke(scope: k0_2) : Any? {
        return model.dataRepository.services
            .fetchUserServices(model.apiParser)
    }
}
