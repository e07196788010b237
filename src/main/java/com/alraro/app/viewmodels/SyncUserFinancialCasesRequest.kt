/*
 * Requests the user's financial cases from the remote source and returns the raw result.
 */
package com.alraro.app.viewmodels

import app.remote.ApiResult

internal suspend fun UserViewModel.SyncUserFinancialCasesRequest(): ApiResult {
    return dataRepository.remoteDataSource().syncUserFinancialCases(apiParser)
}
