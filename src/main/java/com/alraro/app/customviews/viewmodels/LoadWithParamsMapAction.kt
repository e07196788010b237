package com.alraro.app.customviews.viewmodels

import java.util.HashMap

/**
 * Hands the fine installment's map and apiParser to the repository unchanged.
 */
internal suspend fun DPServicesViewModel.loadWithParamsMapAction(map: HashMap<String, Any>) =
    dataRepository.servicesRepository().createFineInstallment(map, apiParser)
