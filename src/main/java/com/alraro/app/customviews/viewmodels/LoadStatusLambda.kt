/*
 * Suspending extension that passes a JSON string and apiParser to
 * servicesRepository.getDiplomaticInquiryReplies.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.loadStatusLambda(statusJson: String) =
    dataRepository.servicesRepository.getDiplomaticInquiryReplies(statusJson, apiParser)
