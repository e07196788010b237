/*
 * Passes the key and the view model's apiParser to fetchMakaniDetails and returns its untyped
 * result unchanged.
 */
package com.alraro.app.customviews.viewmodels

// Makani details by number
suspend fun DPServicesViewModel.FetchServiceByKey(serviceKey: String): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchMakaniDetails(serviceKey, apiParser)
}
