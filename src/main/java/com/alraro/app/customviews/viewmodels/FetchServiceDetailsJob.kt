package com.alraro.app.customviews.viewmodels

import cm.k0_2

/**
 * The id goes to the repository unchanged, with the model's parser.
 */
class FetchServiceDetailsJob (private val model: DPServicesViewModel, private  val id: String) {

    suspend operator fun invoke(scope: k0_2) : Any? {
        return model.dataRepository.services
            .fetchServiceDetails(id, model.apiParser)
    }
}
