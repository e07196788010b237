package com.alraro.app.customviews.viewmodels

/**
 * Passes url to loadStatus unchanged, together with apiParser.
 */
internal suspend fun DPServicesViewModel.StatusLoader(url: String) =
        dataRepository.servicesRepository().loadStatus(url, apiParser)
