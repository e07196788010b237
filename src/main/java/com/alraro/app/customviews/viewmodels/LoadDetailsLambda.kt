/*
 * Suspending extension that passes a JSON string and apiParser to servicesRepository.loadDetails.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.loadDetailsLambda(detailsJson: String) =
    dataRepository.servicesRepository.loadDetails(detailsJson, apiParser)
