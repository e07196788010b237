package com.alraro.app.customviews.viewmodels

/**
 * The case types of the criminal complaint form.
 */
internal class FetchPrimaryItemsAction(private val model: DPServicesViewModel) {
    suspend operator fun invoke() = 
        model.dataRepository.servicesRepository.fetchFccCaseTypes(
            apiParser = model.apiParser
        )
}
