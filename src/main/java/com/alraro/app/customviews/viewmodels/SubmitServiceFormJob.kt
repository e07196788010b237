package com.alraro.app.customviews.viewmodels

import cm.k0_2
import java.util.HashMap

/**
 * Form entries travel as an untyped map straight to submitServiceForm.
 */
class SubmitServiceFormJob (private val model: DPServicesViewModel, private  val map: HashMap<*, *>) {

    suspend operator fun invoke(scope: k0_2) : Any? {
        return model.dataRepository.services
            .submitServiceForm(map, model.apiParser)
    }
}
