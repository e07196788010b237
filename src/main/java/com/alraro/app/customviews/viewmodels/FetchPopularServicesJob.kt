package com.alraro.app.customviews.viewmodels

import cm.k0_2

/**
 * Returns whatever the repository yields for popular services, typed only as Any?.
 */
class FetchPopularServicesJob (private val model: DPServicesViewModel) {

    suspend operator fun invoke(scope: k0_2) : Any? {
        return model.dataRepository.services
            .fetchPopularServices(model.apiParser)
    }
}
