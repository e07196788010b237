/*
 * Loads the services list from the repository, parsed with apiParser.
 */
package com.alraro.app.customviews.viewmodels

internal suspend fun DPServicesViewModel.ListLoader() = dataRepository.servicesRepository().loadList(apiParser)
