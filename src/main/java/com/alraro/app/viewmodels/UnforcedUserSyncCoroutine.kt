/*
 * Runs UserViewModel.runUserSync on the held model with forceUpdate false.
 */
package com.alraro.app.viewmodels

private class UnforcedUserSyncCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke() {
        UserViewModel.runUserSync(model, forceUpdate = false)
    }
}
