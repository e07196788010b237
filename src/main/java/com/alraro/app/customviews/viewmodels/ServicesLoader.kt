package com.alraro.app.customviews.viewmodels

/**
 * Fetches the vehicle colours through the shared apiParser.
 */
class ServicesLoader(private val viewModel: DPServicesViewModel) {
    suspend fun load() = viewModel.dataRepository.getServiceRepository()
        .fetchVehicleColors(viewModel.apiParser)
}
