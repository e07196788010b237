/*
 * Submits the given map through submitServiceForm on dataRepository.services with the view model's
 * API parser and returns the result untyped.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

class SubmitServiceFormJob (private val model: DPServicesViewModel, private  val map: HashMap<*, *>) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.services
            .submitServiceForm(map, model.apiParser)
    }
}
