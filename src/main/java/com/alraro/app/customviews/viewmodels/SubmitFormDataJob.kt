package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

/**
 * Same shape as SubmitServiceFormJob, but the map goes to releaseImpoundSurrogateCollection instead.
 */
class SubmitFormDataJob (private val model: DPServicesViewModel, private  val map: HashMap<*, *>) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.servicesRepository
            .releaseImpoundSurrogateCollection(map, model.apiParser)
    }
}
