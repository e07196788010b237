package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.ApiParser
import api.ApiResult
import base.BaseViewModel
import com.alraro.app.utils.AppConstants
import data.DataRepository
import forms.FormData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.NationalityItem
import org.json.JSONArray
import org.json.JSONObject
import services.ServiceDetails

class DPServicesViewModel(
    private val context: Context,
    private val repository: DataRepository,
    val apiParser: ApiParser,
    private var formData: FormData
) : BaseViewModel() {

    var currentIndex = 0

    private var serviceDetails: ServiceDetails? = null

    /** Loads the cached dropdown items for [key] in the background and posts them to [observerId]. */
    fun loadPreferenceItems(key: AppConstants.SharedPreferenceKey, observerId: String) {
        // Starts on Main so that the event is posted from the main thread. Only the cache read is
        // moved to IO.
        viewModelScope.launch(Dispatchers.Main) {
            val items = withContext(Dispatchers.IO) {
                getCachedDropdownItems(key)
            }
            // The cache read can return null, for example when nothing is stored for the key, and
            // null is then posted as the items.
            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
        }
    }

    /** Returns the cached label for a given ID from a cached dropdown, or an empty string. */
    fun getDropdownLabel(id: String, key: AppConstants.SharedPreferenceKey): String {
        val items = getCachedDropdownItems(key)
        // An unknown id and a missing cache both give "". This reads the cache on the calling
        // thread.
        return items?.find { it.id == id }?.name.orEmpty()
    }

    /** For sail permits: checks cache first, then always refreshes from the API. Shows loading only when nothing was cached. */
    fun loadSailPermitPlates(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val repo = dataRepository.preferences()
            val cached = repo.getString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PLATE_CODE, null)
            // Post cached data immediately so dropdown is populated without a spinner
            val hasCachedData = if (cached != null) {
                // A cache that cannot be parsed, or that does not parse to a success with a list,
                // counts as not cached. The user then gets the spinner instead of an error.
                try {
                    val parsed = apiParser.parseSailPermitPlates(JSONObject(cached))
                    val items = if (parsed is ApiResult.Success) parsed.data as? ArrayList<NationalityItem> else null
                    if (items != null) {
                        postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                        true
                    } else false
                } catch (e: Exception) { false }
            } else false
            // With cached items shown, no spinner appears. The fresh list replaces the cached one
            // silently, so the observer may get two item events.
            if (!hasCachedData) {
                viewMessage(ViewEvent.SHOW_LOADING, observerId)
            }
            // Always refresh from the API so the cached list stays current
            val apiResult = withContext(Dispatchers.IO) {
                // Always runs, even after a cache hit. If it fails, the cached items stay and no
                // error is posted.
                repository.loadSailPermitPlateCodes()
            }
            if (apiResult is ApiResult.Success) {
                val items = apiResult.data as? ArrayList<NationalityItem>
                // The cache is overwritten only when the result parsed to a list. A failed call
                // never clears what is already stored.
                if (items != null) {
                    // Persist fresh data and update the dropdown
                    repo.putString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PLATE_CODE, apiResult.json?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                }
            }
            // Uses the same flag as SHOW_LOADING, so show and hide stay paired. Change both checks
            // together.
            if (!hasCachedData) {
                viewMessage(ViewEvent.HIDE_LOADING, observerId)
            }
        }
    }

    /** For sail permits plate suffix: checks cache first, then always refreshes from the API. Shows loading only when nothing was cached. */
    fun loadSailPermitSuffix(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val repo = dataRepository.preferences()
            val cached = repo.getString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PLATE_SUFFIX, null)
            // Post cached data immediately so dropdown is populated without a spinner
            val hasCachedData = if (cached != null) {
                try {
                    // The suffix cache is parsed with parseSailPermitPlates, while the port cache
                    // below uses parseSailPermitPorts.
                    val parsed = apiParser.parseSailPermitPlates(JSONObject(cached))
                    val items = if (parsed is ApiResult.Success) parsed.data as? ArrayList<NationalityItem> else null
                    if (items != null) {
                        postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                        true
                    } else false
                } catch (e: Exception) { false }
            } else false
            // Same pairing as for plates. The spinner shows only when nothing usable was cached.
            if (!hasCachedData) {
                viewMessage(ViewEvent.SHOW_LOADING, observerId)
            }
            // Always refresh from the API so the cached list stays current
            val apiResult = withContext(Dispatchers.IO) {
                repository.loadSailPermitPlateSuffixes()
            }
            if (apiResult is ApiResult.Success) {
                val items = apiResult.data as? ArrayList<NationalityItem>
                if (items != null) {
                    // Persist fresh data and update the dropdown
                    repo.putString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PLATE_SUFFIX, apiResult.json?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                }
            }
            if (!hasCachedData) {
                viewMessage(ViewEvent.HIDE_LOADING, observerId)
            }
        }
    }

    /** For sail permits port: same as loadSailPermitPlates but reads/writes the SAIL_PERMIT_PORT key. */
    fun loadSailPermitPort(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val repo = dataRepository.preferences()
            val cached = repo.getString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PORT, null)
            // Post cached data immediately so dropdown is populated without a spinner
            val hasCachedData = if (cached != null) {
                try {
                    val parsed = apiParser.parseSailPermitPorts(JSONObject(cached))
                    val items = if (parsed is ApiResult.Success) parsed.data as? ArrayList<NationalityItem> else null
                    if (items != null) {
                        postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                        true
                    } else false
                } catch (e: Exception) { false }
            } else false
            // Same pairing as for plates. The spinner shows only when nothing usable was cached.
            if (!hasCachedData) {
                viewMessage(ViewEvent.SHOW_LOADING, observerId)
            }
            // Always refresh from the API so the cached list stays current
            val apiResult = withContext(Dispatchers.IO) {
                repository.loadSailPermitPorts()
            }
            if (apiResult is ApiResult.Success) {
                val items = apiResult.data as? ArrayList<NationalityItem>
                if (items != null) {
                    // Persist fresh data and update the dropdown
                    repo.putString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PORT, apiResult.json?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                }
            }
            if (!hasCachedData) {
                viewMessage(ViewEvent.HIDE_LOADING, observerId)
            }
        }
    }

    /** Sends [params] while showing loading; on success moves on, otherwise posts the error. */
    fun refreshServicesWithParams(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            viewMessage(ViewEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                repository.refreshServices(params)
            }
            // Loading is hidden before the result is handled, so the spinner is gone before moving
            // on or showing the error.
            viewMessage(ViewEvent.HIDE_LOADING, observerId)
            if (result is ApiResult.Success) {
                handleSuccess(observerId)
            } else {
                // A result that is neither Success nor Failure posts HANDLE_ERROR with a null
                // error.
                val error = (result as? ApiResult.Failure)?.error
                postEvent(ViewEvent.HANDLE_ERROR, observerId, error)
            }
        }
    }

    /** Sends the answered questions together with the form's reference number, if there is one. */
    fun submitQuestions(observerId: String, jsonArray: JSONArray) {
        val referenceNumber = formData.getValue(FormData.Key.ReferenceNumber)
        // Without a reference number nothing is sent and no event or loading message is posted.
        if (referenceNumber != null) {
            val params = HashMap<String, Any>()
            params["referenceNo"] = referenceNumber
            params["questions"] = jsonArray
            refreshServicesWithParams(observerId, params)
        }
    }

    /** Same flow as refreshServicesWithParams, sent through a different repository call. */
    fun loadServicesWithMap(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            // Loading is hidden before the result is handled, as in refreshServicesWithParams.
            viewMessage(ViewEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                repository.loadServices(params)
            }
            viewMessage(ViewEvent.HIDE_LOADING, observerId)
            if (result is ApiResult.Success) {
                handleSuccess(observerId)
            } else {
                val error = (result as? ApiResult.Failure)?.error
                postEvent(ViewEvent.HANDLE_ERROR, observerId, error)
            }
        }
    }

}
