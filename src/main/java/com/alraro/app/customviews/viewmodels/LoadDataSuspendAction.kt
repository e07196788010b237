/*
 * Suspending wrapper that returns the services repository's loadData result for apiParser.
 */
package com.alraro.app.customviews.viewmodels

internal suspend fun DPServicesViewModel.loadDataSuspendAction() =
    dataRepository.servicesRepository().loadData(apiParser)
