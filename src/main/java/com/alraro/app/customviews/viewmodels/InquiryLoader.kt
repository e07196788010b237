package com.alraro.app.customviews.viewmodels

/**
 * Suspends until the service fee of the reference number loads, so call it from a coroutine.
 */
internal suspend fun DPServicesViewModel.InquiryLoader(referenceNo: String) =
    dataRepository.servicesRepository().getPaymentDetails(referenceNo, apiParser)
