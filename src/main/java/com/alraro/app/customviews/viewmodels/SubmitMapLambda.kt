/*
 * Suspending extension that passes a map of arbitrary values and apiParser to
 * servicesRepository.submitMap.
 */
package com.alraro.app.customviews.viewmodels

import java.util.HashMap

suspend fun DPServicesViewModel.submitMapLambda(form: HashMap<String, Any>) =
    dataRepository.servicesRepository.submitMap(form, apiParser)
