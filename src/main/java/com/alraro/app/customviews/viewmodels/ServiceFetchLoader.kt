package com.alraro.app.customviews.viewmodels

/**
 * Checks the sail permit licence number held in id.
 */
class ServiceFetchLoader(private val viewModel: DPServicesViewModel, private val id: String) {
    suspend fun load() = viewModel.dataRepository.getServiceRepository()
        .validateSailPermitLicense(id, viewModel.apiParser)
}
