/*
 * Suspending extension that passes a map with nullable values, a URL and apiParser to
 * servicesRepository.submitForm.
 */
package com.alraro.app.customviews.viewmodels

import java.util.HashMap

suspend fun DPServicesViewModel.submitFormLambda(form: HashMap<String, String?>, url: String) =
    dataRepository.servicesRepository.submitForm(form, url, apiParser)
