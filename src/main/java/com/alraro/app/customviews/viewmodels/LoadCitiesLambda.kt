/*
 * Suspending extension that calls servicesRepository.loadCities with only the view model's
 * apiParser.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.loadCitiesLambda() =
    dataRepository.servicesRepository.loadCities(apiParser)
