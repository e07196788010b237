/*
 * Suspending extension that calls servicesRepository.loadCountries with only the view model's
 * apiParser.
 */
package com.alraro.app.customviews.viewmodels

suspend fun DPServicesViewModel.loadCountriesLambda() =
    dataRepository.servicesRepository.loadCountries(apiParser)
