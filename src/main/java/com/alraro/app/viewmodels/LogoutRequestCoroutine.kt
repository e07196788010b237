/*
 * Sends a logout call through the model's API service and returns its ApiResponse.
 */
package com.alraro.app.viewmodels

import app.remote.ApiResponse

private class LogoutRequestCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke(): ApiResponse =
        model.dataRepository.apiService().logout()
}
