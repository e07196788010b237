package com.alraro.app.viewmodels

import app.remote.ApiResponse

/**
 * Holds the token until invoked, and every invoke calls loginBelmeTra again.
 */
private class BelmeTraLoginRequestCoroutine(
    private val model: UserViewModel,
    private val token: String,
) {
    suspend operator fun invoke(): ApiResponse =
        model.dataRepository.apiService().loginBelmeTra(token, model.apiParser)
}
