/*
 * Fetches new services through the services repository and returns the untyped result.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.FetchServicesNew(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchNewServices(apiParser = apiParser)
}
