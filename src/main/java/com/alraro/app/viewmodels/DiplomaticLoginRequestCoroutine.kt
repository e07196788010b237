/*
 * Logs in with the held id and password through the model's API service, returning its
 * ApiResponse.
 */
package com.alraro.app.viewmodels

import app.remote.ApiResponse

private class DiplomaticLoginRequestCoroutine(
    private val model: UserViewModel,
    private val id: String,
    private val password: String,
) {
    suspend operator fun invoke(): ApiResponse =
        model.dataRepository.apiService().loginDiplomatic(id, password, model.apiParser)
}
