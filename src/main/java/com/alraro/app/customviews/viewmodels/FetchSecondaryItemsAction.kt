package com.alraro.app.customviews.viewmodels

/**
 * The answer lists of the criminal complaint questions.
 */
internal class FetchSecondaryItemsAction(private val model: DPServicesViewModel) {
    suspend operator fun invoke() = 
        model.dataRepository.servicesRepository.fetchFccQuestionsLookups(model.apiParser)
}
