package com.alraro.app.customviews.viewmodels

/**
 * Unlike the primary fetch, this passes no index, only the parser.
 */
internal class FetchSecondaryItemsAction(private val model: DPServicesViewModel) {
    suspend operator fun invoke() = 
        model.dataRepository.servicesRepository.fetchSecondaryItems(model.apiParser)
}
