/*
 * Sends the given image hash to the remote identity-verification update and returns its result.
 */
package com.alraro.app.viewmodels

import app.remote.ApiResult

internal suspend fun UserViewModel.UpdateVerifyIdentityRequest(imageHash: String): ApiResult {
    return dataRepository.remoteDataSource().updateVerifyIdentity(imageHash, apiParser)
}
