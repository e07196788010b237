/*
 * Delegates to the services repository's fetchData, passing the view model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

internal suspend fun DPServicesViewModel.fetchDataAction() =
    dataRepository.servicesRepository().fetchData(apiParser)
