/*
 * Calls the repository's searchServices with only the view model's apiParser and no query
 * argument.
 */
package com.alraro.app.customviews.viewmodels

// Search
suspend fun DPServicesViewModel.FetchServicesSearch(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.searchServices(apiParser = apiParser)
}
