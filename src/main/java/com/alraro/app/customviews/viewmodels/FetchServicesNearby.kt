/*
 * Fetches nearby services from the services repository, passing only the view model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.FetchServicesNearby(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchNearbyServices(apiParser = apiParser)
}
