/*
 * Suspending extension that calls servicesRepository.loadList with only the view model's
 * apiParser.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.loadListLambda() = dataRepository.servicesRepository.loadList(apiParser)
