package com.alraro.app.customviews.viewmodels

import com.alraro.app.utils.AppConstants

class PreferenceFetcher(private val model: DPServicesViewModel, private val key: AppConstants.SharedPreferenceKey){
    /**
     * The key selects the fetchData overload that takes a SharedPreferenceKey instead of a query
     * string.
     */
    suspend fun load() = model.dataRepository.servicesRepository.fetchData(key, apiParser = model.apiParser)
}
