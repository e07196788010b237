/*
 * Suspends on the services repository's fetchExtraData with apiParser and returns its result.
 */
package com.alraro.app.customviews.viewmodels

internal suspend fun DPServicesViewModel.fetchExtraDataAction() =
    dataRepository.servicesRepository()
        .fetchExtraData(apiParser)
