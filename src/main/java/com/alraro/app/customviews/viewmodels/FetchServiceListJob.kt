/*
 * Fetches the activity entities through the services repository with the view model's API parser,
 * returning them untyped.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

class FetchServiceListJob (private val model: DPServicesViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.servicesRepository
            .fetchActivityEntities(model.apiParser)
    }
}
