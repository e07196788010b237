/*
 * Fetches offline services from the services repository, returning Any?, which callers must cast.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.FetchServicesOffline(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchOfflineServices(apiParser = apiParser)
}
