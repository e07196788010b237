package com.alraro.app.customviews.viewmodels

class ParserFetcher(private val model: DPServicesViewModel){
    /**
     * Takes no query; fetchPccApplicants receives only the view model's apiParser.
     */
    suspend fun load() = model.dataRepository.servicesRepository.fetchPccApplicants(model.apiParser)
}
