/*
 * Fetches charge types for one category, always sending the fixed code "17" alongside it.
 */
package com.alraro.app.customviews.viewmodels

class CategoryServicesLoader(private val viewModel: DPServicesViewModel, private val category: String) {
    suspend fun load() = viewModel.dataRepository.servicesRepository()
        .fetchChargeTypes("17", category, viewModel.apiParser)
}
