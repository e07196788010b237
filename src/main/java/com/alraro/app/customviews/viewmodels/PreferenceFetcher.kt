package com.alraro.app.customviews.viewmodels

import com.alraro.app.utils.AppConstants

class PreferenceFetcher(private val model: DPServicesViewModel, private val key: AppConstants.SharedPreferenceKey){
    /**
     * The key selects the traffic training list (courses, places or languages) to fetch.
     */
    suspend fun load() = model.dataRepository.servicesRepository.fetchTrafficTrainingLookup(key, apiParser = model.apiParser)
}
