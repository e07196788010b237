/*
 * Runs UserViewModel.syncUserDataStepThree on the held model, suspending until it returns.
 */
package com.alraro.app.viewmodels

private class UserDataSyncStepThreeCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke() {
        UserViewModel.syncUserDataStepThree(model)
    }
}
