/*
 * Requests an OTP for the held emiratesId through the model's API service, returning the
 * ApiResponse.
 */
package com.alraro.app.viewmodels

import app.remote.ApiResponse

private class EidOtpRequestCoroutine(
    private val model: UserViewModel,
    private val emiratesId: String,
) {
    suspend operator fun invoke(): ApiResponse = model.dataRepository.apiService().requestEidOtp(emiratesId, model.apiParser)
}
