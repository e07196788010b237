/*
 * Fills a dropdown field with PCC private departments, showing a cached list first and then a
 * fresh list from the network. The task reads cached JSON for the language's key and parses it
 * with the view model's parser. It posts that list with a leading Other entry, then fetches on the
 * IO dispatcher, caches the new JSON and posts again. Loading events for fieldId are posted only
 * when no cached list was shown.
 */
package com.alraro.app.customviews.viewmodels

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.alraro.app.R
import com.alraro.app.utils.AppConstants
import app.remote.ApiResult
import org.json.JSONObject
import app.spinner.Entity2

class LoadPccDepartmentsTask(
    private val languageCode: String,
    private val model: DPServicesViewModel,
    private val fieldId: String
) {

    suspend operator fun invoke() {
        // Language code "1" selects the Arabic cache key; any other value uses the English one.
        val key =
            if (languageCode == "1") AppConstants.SharedPreferenceKey.PCC_PRIVATE_DEPARTMENT_ARABIC
            else AppConstants.SharedPreferenceKey.PCC_PRIVATE_DEPARTMENT_ENGLISH

        // Cached departments are shown right away; loading is only shown when there is no usable cache.
        var shouldShowLoading = true
        val cachedData = model.dataRepository.preferences().getString(key, null)

        if (cachedData != null) {
            // Cached JSON that cannot be parsed is caught and ignored, so the code falls through
            // to the loading path.
            try {
                val parsed = model.apiParser.parsePrivateEntities(JSONObject(cachedData))
                if (parsed is ApiResult.Success) {
                    // A failed parse or a non-list result leaves shouldShowLoading true.
                    val departmentList = parsed.data as? ArrayList<Entity2>
                    if (departmentList != null) {
                        shouldShowLoading = false
                        // The Other entry, with id -1, is inserted at index 0 on every post.
                        departmentList.add(
                            0,
                            Entity2(
                                "Other",
                                model.dataRepository.localization().getLocalizedString(R.string.graph_other),
                                -1
                            )
                        )
                        model.postEvent(
                            DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            fieldId,
                            departmentList
                        )
                        model.postEvent(
                            DPServicesViewModel.ViewModelActionType.HIDE_LOADING,
                            fieldId
                        )
                    }
                }
            } catch (e: Exception) {
            }
        }

        if (shouldShowLoading)
            model.postEvent(DPServicesViewModel.ViewModelActionType.SHOW_LOADING, fieldId)

        // Only the fetch runs on the IO dispatcher; the events after it are posted from the
        // caller's context.
        val result = withContext(Dispatchers.IO) {
            model.dataRepository.servicesRepository.fetchPccPrivateDepartments(languageCode, model.apiParser)
        }

        // On failure nothing is posted here, so a list already shown from cache stays in place.
        if (result is ApiResult.Success) {
            @Suppress("UNCHECKED_CAST")
            val departments = result.data as? ArrayList<Entity2>

            if (departments != null) {
                // The response JSON is stored under the same key the cache path reads, before
                // Other is added to the list.
                model.dataRepository.preferences().putString(key, result.json?.toString())
                departments.add(
                    0,
                    Entity2(
                        "Other",
                        model.dataRepository.localization().getLocalizedString(R.string.graph_other),
                        -1
                    )
                )

                model.postEvent(
                    DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    fieldId,
                    departments
                )
                model.postEvent(DPServicesViewModel.ViewModelActionType.HIDE_LOADING, fieldId)
            }
        }

        // This hides the loading state after a failed fetch or a non-list result; after a
        // successful fetch, it repeats the HIDE_LOADING posted above.
        if (shouldShowLoading)
            model.postEvent(DPServicesViewModel.ViewModelActionType.HIDE_LOADING, fieldId)
    }
}
