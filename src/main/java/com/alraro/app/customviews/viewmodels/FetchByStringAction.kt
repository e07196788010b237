/*
 * Passes key and apiParser straight to the services repository's fetchByString.
 */
package com.alraro.app.customviews.viewmodels

internal suspend fun DPServicesViewModel.fetchByStringAction(key: String) =
    dataRepository.servicesRepository().fetchByString(key, apiParser)
