package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * The name is the Emirates ID whose lost-item entity is looked up; nothing here trims or
 * validates it.
 */
internal class LoadServiceByNameLambda(
    private val model: DPServicesViewModel,
    private val name: String,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository().getCmsEntity(
            emiratesId = name,
            apiParser = model.apiParser
        )
    }
}
