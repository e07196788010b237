package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.CoroutineScope

/**
 * The name is passed as serviceProcessName; nothing here trims or validates it.
 */
internal class LoadServiceByNameLambda(
    private val model: DPServicesViewModel,
    private val name: String,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        return model.dataRepository.servicesRepository().fetchServiceByName(
            serviceProcessName = name,
            apiParser = model.apiParser
        )
    }
}
