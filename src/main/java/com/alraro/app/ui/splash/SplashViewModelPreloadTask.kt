/*
 * Runs the splash preload in the background. Firebase data loads on every run, while common data
 * and traffic lookups load only until the data_preload_v8 flag is set. Settings are then saved and
 * data refreshed on the UI thread.
 */
package com.alraro.app.ui.splash

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class SplashViewModelPreloadTask(private val viewModel: SplashViewModel) : Function1<AnkoAsyncContext<SplashViewModel>, Unit> {
    override fun invoke(p1: AnkoAsyncContext<SplashViewModel>) {
        viewModel.preloadFirebaseData()

        if (!viewModel.appPreferences.getBoolean("data_preload_v8", false)) {
            viewModel.preloadCommonData()
            viewModel.preloadTrafficLookups()
            // Setting the flag after both preloads makes later launches skip them.
            viewModel.appPreferences.setBoolean("data_preload_v8", true)
        }
        p1.uiThread {
            viewModel.saveSettingsRequest()
            viewModel.refreshData()
        }
    }
}
