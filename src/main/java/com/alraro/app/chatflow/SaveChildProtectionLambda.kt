package com.alraro.app.chatflow

import app.remote.ApiResponse

/**
 * Invoking sends the given map to the "childprotection/save" endpoint through the shared
 * repository.
 */
class SaveChildProtectionLambda(private val viewModel: AixViewModel, private val map: HashMap<String, Any>) {
    suspend operator fun invoke(): ApiResponse {
        return viewModel.dataRepository.remote().submitServiceRequest(
            map,
            endpoint = "childprotection/save",
            viewModel.apiParser
        )
    }
}
