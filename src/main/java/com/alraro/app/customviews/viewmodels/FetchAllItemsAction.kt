/*
 * Fetches all items through the model's services repository and API parser, returning the
 * repository's result unchanged.
 */
package com.alraro.app.customviews.viewmodels

internal class FetchAllItemsAction(private val model: DPServicesViewModel) {
    suspend operator fun invoke() = model.dataRepository.servicesRepository
        .fetchAllItems(model.apiParser)
}
