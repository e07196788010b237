package com.alraro.app.customviews.viewmodels

/**
 * Fetches the police stations of a station group code through the view model's apiParser.
 */
class ServicesByCodeLoader(private val viewModel: DPServicesViewModel, private val code: String) {
    suspend fun load() = viewModel.dataRepository.servicesRepository()
        .getPoliceStations(code, viewModel.apiParser)
}
