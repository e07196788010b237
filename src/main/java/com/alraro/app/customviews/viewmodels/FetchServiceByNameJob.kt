/*
 * Fetches a service by name through the view model's API and parser when invoked.
 */
package com.alraro.app.customviews.viewmodels

class FetchServiceByNameJob(
    private val model: DPServicesViewModel,
    private val name: String
) {

    suspend operator fun invoke() =
        model.dataRepository.api().fetchServiceByName(name, model.apiParser)
}
