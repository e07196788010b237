/*
 * Passes the key and apiParser unchanged to the services repository's requestByString.
 */
package com.alraro.app.customviews.viewmodels

internal suspend fun DPServicesViewModel.requestByStringAction(key: String) =
    dataRepository.servicesRepository().requestByString(key, apiParser)
