package com.alraro.app.customviews.viewmodels

/**
 * Loads the service list, parsed with the view model's shared apiParser.
 */
internal suspend fun DPServicesViewModel.ServicesLoader() = dataRepository.servicesRepository().loadServices(apiParser)
