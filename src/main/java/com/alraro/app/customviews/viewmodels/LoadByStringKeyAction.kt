/*
 * Forwards the string key and apiParser to the services repository's loadByString.
 */
package com.alraro.app.customviews.viewmodels

internal suspend fun DPServicesViewModel.loadByStringKeyAction(key: String) =
    dataRepository.servicesRepository().loadByString(key, apiParser)
