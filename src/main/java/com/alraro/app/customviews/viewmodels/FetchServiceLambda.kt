/*
 * Suspending extension that passes a JSON string and the view model's apiParser to
 * servicesRepository.fetchService.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.fetchServiceLambda(serviceJson: String) =
    dataRepository.servicesRepository.fetchService(serviceJson, apiParser)
