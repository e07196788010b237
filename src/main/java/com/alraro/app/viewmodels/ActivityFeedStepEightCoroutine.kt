/*
 * Fetches an activity feed page through the model's API service, parsed with its apiParser.
 */
package com.alraro.app.viewmodels

import app.remote.ApiResponse

private class ActivityFeedStepEightCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke(): ApiResponse = model.dataRepository.apiService().fetchActivityFeedPage(model.apiParser)
}
