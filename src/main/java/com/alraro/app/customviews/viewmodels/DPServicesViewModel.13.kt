package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alraro.app.utils.AppConstants
import f7.PreferenceStore
import g7.ApiParser
import g7.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import s6.ServiceListener
import t7.BaseViewModel
import w6.FormData
import x6.DataRepository

// Loads the dropdown, lookup and FCC form lists from cached preferences and the network,
// and refreshes the lookups stored under a single shared preference key.
class DPServicesViewModel(
    @JvmField val context: Context,
    @JvmField val repository: DataRepository,
    @JvmField val apiParser: ApiParser
) : BaseViewModel() {
    @JvmField
    var lastState: Int = 0

    @JvmField
    var serviceListener: ServiceListener? = null

    /**
     * Shows the cached categories first, then always refreshes from the network, so the listener
     * can receive HANDLE_NATIVE_DROPDOWN_ITEMS twice: once from cache, once from the response.
     */
    fun loadWorkCategories(j: String) {
        viewModelScope.launch(Dispatchers.Main) {
            var flag = true
            val preferenceStore: PreferenceStore = dataRepository.preferenceStore
            val preferenceKey = AppConstants.SharedPreferenceKey.NWP_WORK_CATEGORIES
            val string = preferenceStore.getString(preferenceKey, null)
            if (string != null) {
                try {
                    val apiResult = getApiParser().parseWorkCategories(JSONObject(string))
                    val result = apiResult as? ApiResult.Success
                    val arrayList2 = result?.data as? ArrayList<*>
                    if (arrayList2 != null) {
                        // A usable cache means items are already on screen, so the refresh below
                        // runs without a loading indicator.
                        flag = false
                        postEvent(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, j, arrayList2)
                    }
                } catch (exception: Exception) {
                    // An unreadable cache falls back to the network request below
                }
            }
            if (flag) {
                postEvent(ViewModelEvent.SHOW_LOADING, j)
            }
            // The request runs on IO; the rest of the block resumes on Main before posting events.
            val apiResult2 = withContext(Dispatchers.IO) {
                getNwpWorkCategoryReference()
            }
            val result2 = apiResult2 as? ApiResult.Success
            val arrayList3 = result2?.data as? ArrayList<*>
            // Only a successful response carrying a list replaces the cache; on failure the old
            // cache and the items already posted stay as they are.
            if (arrayList3 != null) {
                val preferenceStore2: PreferenceStore = dataRepository.preferenceStore
                val json: JSONObject? = result2?.json
                preferenceStore2.putString(preferenceKey, json?.toString())
                postEvent(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, j, arrayList3)
            }
            // Pairs with the SHOW_LOADING above, so HIDE is posted only if SHOW was.
            if (flag) {
                postEvent(ViewModelEvent.HIDE_LOADING, j)
            }
        }
    }

    fun loadFccLookups(k: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val preferenceStore: PreferenceStore = dataRepository.preferenceStore
            val string: String? = preferenceStore.getString(AppConstants.SharedPreferenceKey.FCC_CHARGE_TYPES)
            if (string != null) {
                val result =
                    getApiParser().parseFccChargeTypes(JSONObject(string)) as? ApiResult.Success
                val list2 = result?.data as? ArrayList<*>
                if (list2 != null) {
                    getFormData().setList(FormData.DataField.FCCChargeTypes, list2)
                }
            }
            val preferenceStore2: PreferenceStore = dataRepository.preferenceStore
            val string2: String? =
                preferenceStore2.getString(AppConstants.SharedPreferenceKey.FCC_QUESTIONS_LOOKUPS)
            if (string2 != null) {
                val result2: ApiResult.Success? =
                    getApiParser().parseFccQuestionsLookups(JSONObject(string2)) as? ApiResult.Success
                val list3 = result2?.data as? ArrayList<*>
                if (list3 != null) {
                    getFormData().setList(FormData.DataField.FCCQuestionsLookup, list3)
                }
            }
            // Loading is shown only while one of the cached lists is still empty
            val condition = getFormData().fccChargeTypes().isNotEmpty() && getFormData().fccQuestionsLookups().isNotEmpty()
            if (!condition) {
                postEvent(ViewModelEvent.SHOW_LOADING, k)
            }
            val b = Dispatchers.IO
            // Both requests start before either is awaited, so they run concurrently. This one's
            // result is stored under FCC_QUESTIONS_LOOKUPS.
            val def = async(b) {
                loadDataSuspend()
            }
            // This one's result is stored under FCC_CHARGE_TYPES.
            val def2 = async(Dispatchers.IO) {
                fetchAllItems()
            }
            val apiResult = def.await()
            if (apiResult is ApiResult.Success) {
                val repo = dataRepository.preferenceStore
                val key = AppConstants.SharedPreferenceKey.FCC_QUESTIONS_LOOKUPS
                // A success without JSON stores an empty JSON object rather than null.
                repo.putString(key, apiResult.json?.toString() ?: JSONObject().toString())
                val list6 = apiResult.data as? ArrayList<*>
                if (list6 != null) {
                    getFormData().setList(FormData.DataField.FCCQuestionsLookup, list6)
                }
            }
            val apiResult2 = def2.await()
            if (apiResult2 is ApiResult.Success) {
                val repo2 = dataRepository.preferenceStore
                val key2 = AppConstants.SharedPreferenceKey.FCC_CHARGE_TYPES
                repo2.putString(key2, apiResult2.json?.toString() ?: JSONObject().toString())
                val list7 = apiResult2.data as? ArrayList<*>
                if (list7 != null) {
                    getFormData().setList(FormData.DataField.FCCChargeTypes, list7)
                }
            }
            if (!condition) {
                postEvent(ViewModelEvent.HIDE_LOADING, k)
            }
            // Decided from the lists after cache and network together: a failed request still
            // reaches LOAD_FCC_PAGE if the cache already filled both lists. ABORT follows only
            // when either list is still empty.
            if (getFormData().fccChargeTypes().isEmpty() || getFormData().fccQuestionsLookups().isEmpty()) {
                postEvent(ViewModelEvent.ABORT, k)
            } else {
                postEvent(ViewModelEvent.LOAD_FCC_PAGE, k)
            }
        }
    }

    /**
     * Same cache-then-network flow as loadWorkCategories, using NWP_WORK_TYPES; items may be
     * posted twice.
     */
    fun loadWorkTypes(j: String) {
        viewModelScope.launch(Dispatchers.Main) {
            var flag = true
            val preferenceStore: PreferenceStore = dataRepository.preferenceStore
            val preferenceKey = AppConstants.SharedPreferenceKey.NWP_WORK_TYPES
            val string = preferenceStore.getString(preferenceKey, null)
            if (string != null) {
                try {
                    val apiResult = getApiParser().parseWorkTypes(JSONObject(string))
                    val result = apiResult as? ApiResult.Success
                    val arrayList2 = result?.data as? ArrayList<*>
                    if (arrayList2 != null) {
                        // A usable cache means items are already on screen, so the refresh below
                        // runs without a loading indicator.
                        flag = false
                        postEvent(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, j, arrayList2)
                    }
                } catch (exception: Exception) {
                    // An unreadable cache falls back to the network request below
                }
            }
            if (flag) {
                postEvent(ViewModelEvent.SHOW_LOADING, j)
            }
            val apiResult2 = withContext(Dispatchers.IO) {
                getNwpWorkTypeReference()
            }
            val result2 = apiResult2 as? ApiResult.Success
            val arrayList3 = result2?.data as? ArrayList<*>
            // Only a successful response carrying a list replaces the cache; on failure the old
            // cache and the items already posted stay as they are.
            if (arrayList3 != null) {
                val preferenceStore2: PreferenceStore = dataRepository.preferenceStore
                val json: JSONObject? = result2?.json
                preferenceStore2.putString(preferenceKey, json?.toString())
                postEvent(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, j, arrayList3)
            }
            if (flag) {
                postEvent(ViewModelEvent.HIDE_LOADING, j)
            }
        }
    }

    /**
     * The preference key both selects the request and names where its JSON is stored. Nothing is
     * returned; callers read the result back from the preference store.
     */
    suspend fun loadLookupItems(key: AppConstants.SharedPreferenceKey) {
        val apiResult: ApiResult?
        val sharedPreferenceKey = key
        var condition = sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES
        if (condition) {
            apiResult = dataRepository.servicesRepository.fetchDiplomaticServiceRequestTypes(apiParser)
        } else {
            condition =
                sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES
            if (condition) {
                apiResult = dataRepository.servicesRepository.fetchDiplomaticServiceEntityTypes(apiParser)
            } else {
                condition =
                    sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES
                if (condition) {
                    apiResult = dataRepository.servicesRepository.fetchDiplomaticExchangeServiceRequestTypes(apiParser)
                } else {
                    condition =
                        sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES
                    if (condition) {
                        apiResult = dataRepository.servicesRepository.fetchDiplomaticExchangeServiceImportanceTypes(apiParser)
                    } else {
                        condition =
                            sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPES
                        if (condition) {
                            apiResult = dataRepository.servicesRepository.fetchDiplomaticExchangeServiceCaseTypes(apiParser)
                        } else {
                            // Any other key makes no request and leaves the store unchanged.
                            apiResult = null
                        }
                    }
                }
            }
        }
        if (apiResult is ApiResult.Success) {
            val parsedData = apiResult.data as? ArrayList<*>
            // The JSON is written only when the parsed data is a list, so a success with other
            // data leaves the previous cached value in place.
            if (parsedData != null) {
                dataRepository.preferenceStore.putString(
                    sharedPreferenceKey,
                    apiResult.json?.toString()
                )
            }
        }
    }

    fun getApiParser(): ApiParser {
        return this.apiParser
    }
}
