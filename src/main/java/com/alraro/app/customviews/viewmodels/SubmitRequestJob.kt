package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * The three strings pass through by position, so their order must match getSailPermitCrewDetails's
 * parameters.
 */
class SubmitRequestJob(private val model: DPServicesViewModel, private val first: String, private  val second: String, private  val third: String?) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.servicesRepository
            .getSailPermitCrewDetails(first, second, third, model.apiParser)
    }
}
