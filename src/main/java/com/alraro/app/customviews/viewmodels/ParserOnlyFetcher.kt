/*
 * Needs only the model; load fetches service data with the model's parser.
 */
package com.alraro.app.customviews.viewmodels

class ParserOnlyFetcher(private val model: DPServicesViewModel){
    suspend fun load() = model.dataRepository.servicesRepository.fetchServiceData(model.apiParser)
}
