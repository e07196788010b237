package com.alraro.app.customviews.viewmodels

/**
 * Fetches the gold market item categories through the view model's apiParser.
 */
class LatestServicesLoader(private val viewModel: DPServicesViewModel) {
    suspend fun load() = viewModel.dataRepository.getServiceRepository()
        .fetchItemCategories(viewModel.apiParser)
}
