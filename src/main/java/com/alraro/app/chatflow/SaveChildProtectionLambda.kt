/*
 * Sends the given map to the childprotection/save endpoint through the view model's remote
 * repository and returns the parsed ApiResult.
 */
package com.alraro.app.chatflow

import app.remote.ApiResult

class SaveChildProtectionLambda(private val viewModel: AixViewModel, private val map: HashMap<String, Any>) {
    suspend operator fun invoke(): ApiResult {
        return viewModel.dataRepository.remote().submitServiceRequest(
            map,
            endpoint = "childprotection/save",
            viewModel.apiParser
        )
    }
}
