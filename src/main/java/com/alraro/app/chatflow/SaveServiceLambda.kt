package com.alraro.app.chatflow

import app.remote.ApiResponse
import com.alraro.app.ui.main.tabs.services.ServiceAttachment

/**
 * Invoking uploads the given attachment with media type "3", parsed by the view model's apiParser.
 */
class SaveServiceLambda(private val viewModel: AixViewModel, private val attachment: ServiceAttachment) {
    suspend operator fun invoke(): ApiResponse {
        return viewModel.dataRepository.remote().uploadAttachment(
            attachment,
            mediaType = "3",
            viewModel.apiParser
        )
    }
}
