package com.alraro.app.customviews.viewmodels

/**
 * Suspends until the inquiry at url loads, so call it from a coroutine.
 */
internal suspend fun DPServicesViewModel.InquiryLoader(url: String) =
    dataRepository.servicesRepository().loadInquiry(url, apiParser)
