package com.alraro.app.customviews.viewmodels

// Service Details By Key
suspend fun DPServicesViewModel.FetchServiceByKey(serviceKey: String): Any? {
    val repository = dataRepository.servicesRepository()
    // The key is handed over under the repository's serviceId parameter name.
    return repository.fetchServiceByKey(serviceId = serviceKey, apiParser = apiParser)
}
