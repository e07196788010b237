/*
 * Requests person types through the repository's getPersonTypes, parsing with the view model's
 * apiParser.
 */
package com.alraro.app.customviews.viewmodels

// Person types
suspend fun DPServicesViewModel.FetchServicesFeatured(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.getPersonTypes(apiParser = apiParser)
}
