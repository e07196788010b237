/*
 * Fetches by the key given at construction, using the model's services repository and parser.
 */
package com.alraro.app.customviews.viewmodels

internal class FetchByKeyAction(
    private val model: DPServicesViewModel,
    private val key: String
) {
    suspend operator fun invoke() =
        model.dataRepository.servicesRepository.fetchByKey(key, model.apiParser)
}
