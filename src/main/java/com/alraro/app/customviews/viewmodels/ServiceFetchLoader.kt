package com.alraro.app.customviews.viewmodels

/**
 * Fetches the single service with this id.
 */
class ServiceFetchLoader(private val viewModel: DPServicesViewModel, private val id: String) {
    suspend fun load() = viewModel.dataRepository.getServicesRepository()
        .fetchService(id, viewModel.apiParser)
}
