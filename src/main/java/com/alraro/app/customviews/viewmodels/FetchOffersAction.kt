/*
 * Fetches offers via the model's services repository and API parser.
 */
package com.alraro.app.customviews.viewmodels

internal class FetchOffersAction(private val model: DPServicesViewModel) {
    suspend operator fun invoke() = model.dataRepository.servicesRepository.fetchOffers(model.apiParser)
}
