/*
 * Fetches by the name set at construction, passing it and the model's API parser by argument name.
 */
package com.alraro.app.customviews.viewmodels

internal class FetchByNameAction(
    private val model: DPServicesViewModel,
    private val name: String
) {
    suspend operator fun invoke() = model.dataRepository.servicesRepository.fetchByName(
        name = name,
        apiParser = model.apiParser
    )
}
