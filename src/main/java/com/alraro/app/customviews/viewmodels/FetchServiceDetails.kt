/*
 * Asks the services repository for one service's details in the requested language, parsing with
 * the view model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

// Service Details
suspend fun DPServicesViewModel.FetchServiceDetails(
    serviceId: String,
    subServiceId: String?,
    languageCode: String,
): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchServiceDetails(
        serviceId = serviceId,
        subServiceId = subServiceId ?: "",
        languageCode = languageCode,
        apiParser = apiParser
    )
}
