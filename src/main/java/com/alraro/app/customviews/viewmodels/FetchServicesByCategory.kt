/*
 * Calls the repository's fetchServicesByCategory with no category argument, parsing through the
 * view model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

// By Category
suspend fun DPServicesViewModel.FetchServicesByCategory(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchServicesByCategory(apiParser = apiParser)
}
