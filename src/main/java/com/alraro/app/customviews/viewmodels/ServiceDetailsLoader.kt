package com.alraro.app.customviews.viewmodels

/**
 * Fetches the details of the service with this id.
 */
class ServiceDetailsLoader(private val viewModel: DPServicesViewModel, private val id: String) {
    suspend fun load() = viewModel.dataRepository.getServicesRepository()
        .fetchServiceDetails(id, viewModel.apiParser)
}
