package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.z_2
import com.alraro.app.R
import com.alraro.app.utils.AppConstants
import g7.ApiError
import g7.ApiParser
import g7.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import s6.DataRepository
import t7.BaseViewModel
import w6.FormData
import x6.Repository
import z9.NationalityItem

/**
 * Loads dropdown lists and relays save results for form screens. Every event is addressed to the
 * observer id the caller passes in.
 */
class DPServicesViewModel(
    val context: Context,
    val repository: Repository,
    val apiParser: ApiParser
) : BaseViewModel() {

    lateinit var dataRepository2: DataRepository
    lateinit var liveData: z_2
    lateinit var formData: FormData

    // Dropdown

    fun loadPoliceStations(observer: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Station group code for the selected service
            val empCode = when (getFormData().getMasterItem()?.id) {
                "101185" -> "BCR"
                "101219" -> "OCC"
                "101268" -> "WMC"
                "101278" -> "CRP"
                "101283" -> "NWP"
                "101348" -> "WMC"
                "101368" -> "RPS"
                "101375" -> "LIS"
                "101387" -> "VSP"
                else -> null
            }

            // Ids outside the table, or no master item at all, use the department list instead.
            // This path has no cache and shows no spinner.
            if (empCode == null) {
                val list = withContext(Dispatchers.IO) {
                    dataRepository.departmentListLoader()
                }
                // Wrapped as an ArrayList to match the list type the other branches post.
                postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, ArrayList(list))
                return@launch
            }

            // The cache key ends with the station code, so each code keeps its own cached list and
            // one service never shows another code's stations.
            val key = AppConstants.SharedPreferenceKey.POLICE_STATIONS.value + empCode
            var cachedAvailable = false
            val cachedResponse = dataRepository.preferences().getStringByName(key, null)
            if (cachedResponse != null) {
                // Any error while parsing the cached value is swallowed. It then counts as no
                // cache, and the network call decides what is shown.
                try {
                    val cachedJsonObject = JSONObject(cachedResponse)
                    val apiResult = apiParser.parsePoliceStations(cachedJsonObject)
                    if (apiResult is ApiResult.Success) {
                        val list = apiResult.data as? ArrayList<*>
                        if (list != null) {
                            cachedAvailable = true
                            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                            sendEvent(ViewEvent.HIDE_LOADING, observer)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // The spinner appears only when nothing was shown from cache. With a cached list the
            // user sees it at once, and the network result replaces it later.
            if (!cachedAvailable) {
                sendEvent(ViewEvent.SHOW_LOADING, observer)
            }

            val apiResult = withContext(Dispatchers.IO) {
                servicesByCodeLoader(empCode)
            }

            if (apiResult is ApiResult.Success) {
                val list = apiResult.data as? ArrayList<*>
                if (list != null) {
                    // Only a successful response whose data is an ArrayList is stored, so a failed
                    // call leaves the earlier cached value in place.
                    dataRepository.preferences().putStringByName(key, apiResult.response?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                    sendEvent(ViewEvent.HIDE_LOADING, observer)
                }
            }

            // Closes the spinner opened above whatever the network outcome. On failure the
            // dropdown keeps what was posted before, or nothing.
            if (!cachedAvailable) {
                sendEvent(ViewEvent.HIDE_LOADING, observer)
            }
        }
    }

    /**
     * Same cache-then-network flow as loadPoliceStations, but under one fixed key for all callers.
     */
    fun loadBarrierReasons(observer: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val key = AppConstants.SharedPreferenceKey.BARRIER_REQ_REASON
            var cachedAvailable = false
            val cachedResponse = dataRepository.preferences().getString(key, null)
            if (cachedResponse != null) {
                try {
                    val cachedJsonObject = JSONObject(cachedResponse)
                    val apiResult = apiParser.parseBarrierReasons(cachedJsonObject)
                    if (apiResult is ApiResult.Success) {
                        val list = apiResult.data as? ArrayList<*>
                        if (list != null) {
                            cachedAvailable = true
                            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                            sendEvent(ViewEvent.HIDE_LOADING, observer)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            if (!cachedAvailable) {
                sendEvent(ViewEvent.SHOW_LOADING, observer)
            }
            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.loadPrimaryServicesLambda()
            }
            if (apiResult is ApiResult.Success) {
                val list = apiResult.data as? ArrayList<*>
                if (list != null) {
                    dataRepository.preferences().putString(key, apiResult.response?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                    sendEvent(ViewEvent.HIDE_LOADING, observer)
                }
            }
            if (!cachedAvailable) {
                sendEvent(ViewEvent.HIDE_LOADING, observer)
            }
        }
    }

    fun loadBarrierTypes(observer: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val key = AppConstants.SharedPreferenceKey.BARRIER_REQ_TYPE
            var cachedAvailable = false
            val cachedResponse = dataRepository.preferences().getString(key, null)
            if (cachedResponse != null) {
                try {
                    val cachedJsonObject = JSONObject(cachedResponse)
                    val apiResult = apiParser.parseBarrierTypes(cachedJsonObject)
                    if (apiResult is ApiResult.Success) {
                        val list = apiResult.data as? ArrayList<*>
                        if (list != null) {
                            cachedAvailable = true
                            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                            sendEvent(ViewEvent.HIDE_LOADING, observer)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            if (!cachedAvailable) {
                sendEvent(ViewEvent.SHOW_LOADING, observer)
            }

            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.refreshPrimaryServicesLambda()
            }

            if (apiResult is ApiResult.Success) {
                val list = apiResult.data as? ArrayList<*>
                if (list != null) {
                    dataRepository.preferences().putString(key, apiResult.response?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                    sendEvent(ViewEvent.HIDE_LOADING, observer)
                }
            }

            if (!cachedAvailable) {
                sendEvent(ViewEvent.HIDE_LOADING, observer)
            }
        }
    }

    fun loadRbcBanks(observer: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val key = AppConstants.SharedPreferenceKey.RBC_BANKS
            var cachedResponse: String? = null
            var cachedAvailable = false
            cachedResponse = dataRepository.preferences().getString(key, null)
            // A missing or empty cached value falls back to the bundled raw resource, so the bank
            // list can appear before any network call succeeds.
            if (cachedResponse.isNullOrEmpty()) {
                cachedResponse = dataRepository.resourceReader().readRawResource(R.raw.rbc_banks)
            }
            if (cachedResponse != null) {
                try {
                    val cachedJsonObject = JSONObject(cachedResponse)
                    val apiResult = apiParser.parseRbcBanks(cachedJsonObject)
                    if (apiResult is ApiResult.Success) {
                        val list = apiResult.data as? ArrayList<*>
                        if (list != null) {
                            cachedAvailable = true
                            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                            sendEvent(ViewEvent.HIDE_LOADING, observer)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            if (!cachedAvailable) {
                sendEvent(ViewEvent.SHOW_LOADING, observer)
            }
            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.servicesLoader()

            }
            if (apiResult is ApiResult.Success) {
                val list = apiResult.data as? ArrayList<*>
                if (list != null) {
                    dataRepository.preferences().putString(key, apiResult.response?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                    sendEvent(ViewEvent.HIDE_LOADING, observer)
                }
            }
            if (!cachedAvailable) {
                sendEvent(ViewEvent.HIDE_LOADING, observer)
            }
        }
    }

    // Submission Events

    fun onSaveServiceSuccess(
        observerId: String,
        referenceNo: String,
        response: JSONObject,
        params: HashMap<*, *>
    ) {
        // The reference number and params are stored before dispatching, so handlers of the
        // success event can read them from formData.
        formData.setValue(FormData.DataField.ReferenceNumber, referenceNo)
        formData.setValue(FormData.DataField.ServiceParams, params)
        dispatchEvent(ViewEvent.SAVE_NATIVE_SERVICE_SUCCESS, observerId, response)
    }

    fun onSaveServiceFailure(observerId: String, apiError: ApiError) {
        dispatchEvent(ViewEvent.SAVE_NATIVE_SERVICE_FAILURE, observerId, apiError)
    }

    // General Events

    fun loadCmsEntity(emiratesId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(ViewEvent.SHOW_LOADING, observerId)
            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.loadServiceByNameLambda(emiratesId)
            }
            // The spinner is hidden before the result is posted. A failed call, or data of another
            // type, posts null, so observers must handle null.
            sendEvent(ViewEvent.HIDE_LOADING, observerId)
            postEvent(
                ViewEvent.HANDLE_CMS_ENTITY, observerId, (apiResult as? ApiResult.Success)?.data
                        as? NationalityItem
            )
        }
    }

}
