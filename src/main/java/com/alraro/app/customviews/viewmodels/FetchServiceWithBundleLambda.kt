/*
 * Suspending extension that passes a JSON string, an Android Bundle and apiParser to
 * servicesRepository.fetchServiceWithBundle.
 */
package com.alraro.app.customviews.viewmodels

import android.os.Bundle

suspend fun DPServicesViewModel.fetchServiceWithBundleLambda(serviceJson: String, body: Bundle) =
    dataRepository.servicesRepository.fetchServiceWithBundle(serviceJson, body, apiParser)
