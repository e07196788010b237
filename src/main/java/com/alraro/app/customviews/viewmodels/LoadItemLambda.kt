/*
 * Suspending extension that passes a JSON string and apiParser to servicesRepository.loadItem.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.loadItemLambda(itemJson: String) =
    dataRepository.servicesRepository.loadItem(itemJson, apiParser)
