/*
 * Fetches a service by code narrowed by a ServiceFilter, through the view model's API and parser.
 */
package com.alraro.app.customviews.viewmodels

import params.ServiceFilter

class FetchServiceWithFilterJob(
    private val model: DPServicesViewModel,
    private val code: String,
    private val filter: ServiceFilter
) {

    suspend operator fun invoke() =
        model.dataRepository.api().fetchServiceWithFilter(code, filter, model.apiParser)
}
