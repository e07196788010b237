/*
 * Fetches every service through the services repository; the result is Any?, so callers must cast
 * it.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.FetchServicesAll(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchAllServices(apiParser = apiParser)
}
