/*
 * Each invoke delegates to UserViewModel.syncUserDataStepThree for the held model.
 */
package com.alraro.app.viewmodels

private class UserDataSyncStepSevenCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke() {
        UserViewModel.syncUserDataStepThree(model)
    }
}
