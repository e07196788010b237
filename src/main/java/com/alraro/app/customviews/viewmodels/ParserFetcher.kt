package com.alraro.app.customviews.viewmodels

class ParserFetcher(private val model: DPServicesViewModel){
    /**
     * Takes no query; fetchRbcCurrencies receives only the view model's apiParser.
     */
    suspend fun load() = model.dataRepository.servicesRepository.fetchRbcCurrencies(model.apiParser)
}
