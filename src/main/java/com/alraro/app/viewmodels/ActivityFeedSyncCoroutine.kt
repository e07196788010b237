/*
 * Fetches the activity feed through the model's API service, passing the model's apiParser.
 */
package com.alraro.app.viewmodels

import app.remote.ApiResponse

private class ActivityFeedSyncCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke(): ApiResponse = model.dataRepository.apiService().fetchActivityFeed(model.apiParser)
}
