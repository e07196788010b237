/*
 * Delegates to the services repository's loadApiParser, handing it the view model's apiParser.
 */
package com.alraro.app.customviews.viewmodels

internal suspend fun DPServicesViewModel.loadApiParserAction() = dataRepository.servicesRepository().loadApiParser(apiParser)
