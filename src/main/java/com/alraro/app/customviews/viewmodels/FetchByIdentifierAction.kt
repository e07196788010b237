/*
 * Fetches by the identifier fixed at construction, through the model's services repository and API
 * parser.
 */
package com.alraro.app.customviews.viewmodels

internal class FetchByIdentifierAction(
    private val model: DPServicesViewModel,
    private val identifier: String
) {
    suspend operator fun invoke() =
        model.dataRepository.servicesRepository.fetchByIdentifier(identifier, model.apiParser)
}
