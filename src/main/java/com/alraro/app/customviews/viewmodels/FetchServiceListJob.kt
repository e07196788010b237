package com.alraro.app.customviews.viewmodels

import cm.k0_2

/**
 * The result is Any?, so callers must cast it to the expected shape.
 */
class FetchServiceListJob (private val model: DPServicesViewModel) {

    suspend operator fun invoke(scope: k0_2) : Any? {
        return model.dataRepository.services
            .fetchServiceList(model.apiParser)
    }
}
