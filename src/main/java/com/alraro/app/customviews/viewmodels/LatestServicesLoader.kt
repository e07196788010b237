package com.alraro.app.customviews.viewmodels

/**
 * Fetches the latest services through the view model's apiParser.
 */
class LatestServicesLoader(private val viewModel: DPServicesViewModel) {
    suspend fun load() = viewModel.dataRepository.getServicesRepository()
        .fetchLatestServices(viewModel.apiParser)
}
