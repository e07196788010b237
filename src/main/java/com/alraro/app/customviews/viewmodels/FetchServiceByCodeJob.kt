/*
 * Fetches a service by code through the view model's API and parser when invoked.
 */
package com.alraro.app.customviews.viewmodels

class FetchServiceByCodeJob(
    private val model: DPServicesViewModel,
    private val code: String
) {

    suspend operator fun invoke() =
        model.dataRepository.api().fetchServiceByCode(code, model.apiParser)
}
