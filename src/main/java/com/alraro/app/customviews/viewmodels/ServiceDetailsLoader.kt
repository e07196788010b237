package com.alraro.app.customviews.viewmodels

/**
 * Fetches the mobile number registered for this unified number.
 */
class ServiceDetailsLoader(private val viewModel: DPServicesViewModel, private val id: String) {
    suspend fun load() = viewModel.dataRepository.servicesRepository()
        .fetchMobileNumberByUnifiedNumber(id, viewModel.apiParser)
}
