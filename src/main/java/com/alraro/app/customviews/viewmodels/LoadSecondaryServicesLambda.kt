/*
 * Wraps a single repository call that fetches neighbourhood categories with the view model's
 * apiParser.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class LoadSecondaryServicesLambda(
    private val model: DPServicesViewModel,
) {
    /**
     * Being a suspend operator invoke, an instance is called like a function from a coroutine.
     */
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository()
            .fetchNeighbourhoodCategories(model.apiParser)
    }
}
