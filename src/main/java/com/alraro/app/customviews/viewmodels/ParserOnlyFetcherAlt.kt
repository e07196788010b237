/*
 * Needs only the model; load fetches installment banks using the model's parser.
 */
package com.alraro.app.customviews.viewmodels

class ParserOnlyFetcherAlt(private val model: DPServicesViewModel){
    suspend fun load() = model.dataRepository.servicesRepository.fetchInstallmentBanks(model.apiParser)
}
