package com.alraro.app.customviews.viewmodels

/**
 * Fetches every service through the shared apiParser.
 */
class ServicesLoader(private val viewModel: DPServicesViewModel) {
    suspend fun load() = viewModel.dataRepository.getServicesRepository()
        .fetchServices(viewModel.apiParser)
}
