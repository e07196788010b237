/*
 * Suspending extension that passes a JSON string and apiParser to servicesRepository.loadArea.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.loadAreaLambda(areaJson: String) =
    dataRepository.servicesRepository.loadArea(areaJson, apiParser)
