/*
 * Fetches trending services from the services repository, returning Any?, which callers must cast.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.FetchServicesTrending(): Any? {
    val repository = dataRepository.servicesRepository()
    return repository.fetchTrendingServices(apiParser = apiParser)
}
