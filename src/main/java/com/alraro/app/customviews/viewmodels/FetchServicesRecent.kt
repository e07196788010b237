/*
 * Fetches recent services from the services repository and returns the untyped result as is.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.FetchServicesRecent(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchRecentServices(apiParser = apiParser)
}
