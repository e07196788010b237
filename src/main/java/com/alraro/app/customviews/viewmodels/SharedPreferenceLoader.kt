/*
 * Returns the view model's getCachedDropdownItems result for one preference key, suspending until
 * it completes.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.utils.AppConstants

class SharedPreferenceLoader(
    private val viewModel: DPServicesViewModel,
    private val key: AppConstants.SharedPreferenceKey,
) {
    suspend fun load() = viewModel.getCachedDropdownItems(key)
}
