package com.alraro.app.customviews.viewmodels

/**
 * Always requests index "1" as a string; other indices need another action.
 */
internal class FetchPrimaryItemsAction(private val model: DPServicesViewModel) {
    // The second parameter is left at its default value
    suspend operator fun invoke() = 
        model.dataRepository.servicesRepository.fetchItems(
            index = "1", 
            apiParser = model.apiParser
        )
}
