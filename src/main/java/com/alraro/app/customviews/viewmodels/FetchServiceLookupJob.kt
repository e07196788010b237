/*
 * Fetches a service lookup for a code and language through the view model's API and parser.
 */
package com.alraro.app.customviews.viewmodels

class FetchServiceLookupJob(
    private val model: DPServicesViewModel,
    private val code: String,
    private val language: String
) {

    suspend operator fun invoke() =
        model.dataRepository.api().fetchServiceLookup(code, language, model.apiParser)
}
