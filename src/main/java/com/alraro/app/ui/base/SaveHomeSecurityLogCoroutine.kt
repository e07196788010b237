/*
 * Suspending wrapper that delegates saving the home security log to the activity's services
 * ViewModel, so it must run inside a coroutine.
 */
package com.alraro.app.ui.base

internal class SaveHomeSecurityLogCoroutine(
    private val activity: BaseActivity
) {
    suspend operator fun invoke() {
        activity.servicesViewModel.saveHomeSecurityLog()
    }
}
