package com.alraro.app.customviews.viewmodels

/**
 * Fetches the default services through the view model's apiParser.
 */
class DefaultServicesLoader(private val viewModel: DPServicesViewModel) {
    suspend fun load() = viewModel.dataRepository.getServicesRepository()
        .fetchDefaultServices(viewModel.apiParser)
}
