package com.alraro.app.customviews.viewmodels

/**
 * Passes url (the Emirates ID) to fetchMobileNumberByEmiratesId unchanged, together with apiParser.
 */
internal suspend fun DPServicesViewModel.StatusLoader(url: String) =
        dataRepository.servicesRepository().fetchMobileNumberByEmiratesId(url, apiParser)
