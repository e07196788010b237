/*
 * A non-suspend load that returns the model's cached dropdown items for the stored preference key.
 */
package com.alraro.app.customviews.viewmodels

import com.alraro.app.utils.AppConstants

class PreferenceValueLoader(
    private val model: DPServicesViewModel,
    private val key: AppConstants.SharedPreferenceKey
){
      fun load() = model.getCachedDropdownItems(key)
}
