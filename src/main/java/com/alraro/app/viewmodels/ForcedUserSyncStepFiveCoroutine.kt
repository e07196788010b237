/*
 * Each invoke runs UserViewModel.runUserSync on the model with forceUpdate true.
 */
package com.alraro.app.viewmodels

private class ForcedUserSyncStepFiveCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke() {
        UserViewModel.runUserSync(model, forceUpdate = true)
    }
}
