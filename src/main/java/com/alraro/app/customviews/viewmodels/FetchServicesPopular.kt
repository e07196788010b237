/*
 * Fetches popular services from the services repository using the view model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.FetchServicesPopular(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchPopularServices(apiParser = apiParser)
}
