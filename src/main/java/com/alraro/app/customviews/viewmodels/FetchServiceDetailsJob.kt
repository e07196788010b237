/*
 * Fetches service details through the services repository, forwarding code, language and category
 * in that positional order plus the view model's API parser.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

class FetchServiceDetailsJob(
    private val model: DPServicesViewModel,
    private val code: String,
    private val language: String,
    private val category: String
) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.servicesRepository.fetchServiceDetails(code, language, category, model.apiParser)
    }
}
