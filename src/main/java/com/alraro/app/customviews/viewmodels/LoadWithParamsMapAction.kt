package com.alraro.app.customviews.viewmodels

import java.util.HashMap

/**
 * Hands the untyped map and apiParser to the repository unchanged.
 */
internal suspend fun DPServicesViewModel.loadWithParamsMapAction(map: HashMap<*, *>) =
    dataRepository.servicesRepository().loadWithParams(map, apiParser)
