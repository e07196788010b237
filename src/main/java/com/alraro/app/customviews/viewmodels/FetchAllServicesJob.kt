package com.alraro.app.customviews.viewmodels

import cm.k0_2

/**
 * Runs the all-services fetch through the shared repository and parser.
 */
class FetchAllServicesJob (private val model: DPServicesViewModel) {

    suspend operator fun invoke(scope: k0_2) : Any? {
        return model.dataRepository.services
            .fetchAllServices(model.apiParser)
    }
}
