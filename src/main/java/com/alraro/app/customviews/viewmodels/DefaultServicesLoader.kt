package com.alraro.app.customviews.viewmodels

/**
 * Fetches the signed-in diplomatic user's profile with the access token stored at login.
 */
class DefaultServicesLoader(private val viewModel: DPServicesViewModel) {
    suspend fun load() = viewModel.dataRepository.getServiceRepository()
        .fetchByToken(viewModel.dataRepository.preferences.getDiplomaticUser()?.phone ?: "", viewModel.apiParser)
}
