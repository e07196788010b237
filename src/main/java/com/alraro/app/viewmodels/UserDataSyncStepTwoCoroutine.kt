/*
 * Runs UserViewModel.syncUserDataStepTwo on the held model whenever invoked.
 */
package com.alraro.app.viewmodels

private class UserDataSyncStepTwoCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke() {
        UserViewModel.syncUserDataStepTwo(model)
    }
}
