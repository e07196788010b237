/*
 * Fetches favorite services from the services repository and returns the untyped result from
 * apiParser.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.FetchServicesFavorites(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchFavoriteServices(apiParser = apiParser)
}
