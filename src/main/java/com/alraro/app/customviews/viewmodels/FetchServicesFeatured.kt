package com.alraro.app.customviews.viewmodels

// Services Featured
suspend fun DPServicesViewModel.FetchServicesFeatured(): Any? {
    // The result comes back as Any?, so callers cast it to whatever they expect.
    val repository = dataRepository.servicesRepository()
    return repository.fetchFeaturedServices(apiParser = apiParser)
}
