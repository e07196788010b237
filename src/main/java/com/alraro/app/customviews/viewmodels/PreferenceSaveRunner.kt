/*
 * Calls the view model's readPreferenceSuspend for one key, and run returns Unit, so any result is
 * dropped.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.utils.AppConstants

class PreferenceSaveRunner(
    private val viewModel: DPServicesViewModel,
    private val key: AppConstants.SharedPreferenceKey,
) {
    suspend fun run() {
        viewModel.readPreferenceSuspend(key)
    }
}
