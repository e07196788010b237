/*
 * Runs the model's user sync through runUserSync with forceUpdate true.
 */
package com.alraro.app.viewmodels

private class ForcedUserSyncCoroutine(
    private val model: UserViewModel,
) {
    suspend operator fun invoke() {
        UserViewModel.runUserSync(model, forceUpdate = true)
    }
}
