/*
 * Delegates to UserViewModel.syncUserDataStepTwo with the held model on every invoke.
 */
package com.alraro.app.viewmodels

private class UserDataSyncStepSixCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke() {
        UserViewModel.syncUserDataStepTwo(model)
    }
}
