package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the attributes of the given lost-item sub-category through the services repository.
 */
class FetchEmirateJob (private val model: DPServicesViewModel, private  val value: String) {

    suspend operator fun invoke(scope: CoroutineScope) : Any? {
        return model.dataRepository.servicesRepository()
            .fetchLostItemSubCategoryAttributes(value, model.apiParser)
    }
}
