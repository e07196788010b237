package com.alraro.app.customviews.viewmodels

/**
 * Fetches the services that match code through the view model's apiParser.
 */
class ServicesByCodeLoader(private val viewModel: DPServicesViewModel, private val code: String) {
    suspend fun load() = viewModel.dataRepository.getServicesRepository()
        .fetchServicesByCode(code, viewModel.apiParser)
}
