/*
 * Passes the EID, OTP value and temporary mobile hash to remote OTP validation and returns its
 * result.
 */
package com.alraro.app.viewmodels

import app.remote.ApiResult

internal suspend fun UserViewModel.ValidateOTPForEIDLoginRequest(
    eid: String,
    otpValue: String,
    tempMobileHash: String
): ApiResult {
    return dataRepository.remoteDataSource().validateOTP(eid, otpValue, tempMobileHash, apiParser)
}
