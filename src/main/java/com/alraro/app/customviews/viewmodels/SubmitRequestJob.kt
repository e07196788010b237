package com.alraro.app.customviews.viewmodels

import cm.k0_2

/**
 * The three strings pass through by position, so their order must match submitRequest's
 * parameters.
 */
class SubmitRequestJob(private val model: DPServicesViewModel, private val first: String, private  val second: String, private  val third: String) {

    suspend operator fun invoke(scope: k0_2) : Any? {
        return model.dataRepository.services
            .submitRequest(first, second, third, model.apiParser)
    }
}
