/*
 * Fetches service categories through the view model's API and parser when invoked.
 */
package com.alraro.app.customviews.viewmodels

class FetchServiceCategoriesJob(
    private val model: DPServicesViewModel
) {

    suspend operator fun invoke() =
        model.dataRepository.api().fetchServiceCategories(model.apiParser)
}
