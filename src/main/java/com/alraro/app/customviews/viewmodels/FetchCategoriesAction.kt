/*
 * Fetches categories through the model's services repository, parsed by the model's API parser.
 */
package com.alraro.app.customviews.viewmodels

internal class FetchCategoriesAction(private val model: DPServicesViewModel) {
    suspend operator fun invoke() =
        model.dataRepository.servicesRepository.fetchCategories(model.apiParser)
}
