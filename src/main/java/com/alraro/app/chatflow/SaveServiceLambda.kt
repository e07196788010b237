/*
 * Uploads one service attachment with media type "3" through the view model's remote repository
 * and parses the reply into ApiResult with its apiParser.
 */
package com.alraro.app.chatflow

import app.remote.ApiResult
import com.alraro.app.ui.main.tabs.services.ServiceAttachment

class SaveServiceLambda(private val viewModel: AixViewModel, private val attachment: ServiceAttachment) {
    suspend operator fun invoke(): ApiResult {
        return viewModel.dataRepository.remote().uploadAttachment(
            attachment,
            mediaType = "3",
            viewModel.apiParser
        )
    }
}
