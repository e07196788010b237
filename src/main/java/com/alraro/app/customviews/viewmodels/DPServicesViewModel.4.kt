package com.alraro.app.customviews.viewmodels

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import api.ApiError
import api.ApiParser
import api.ApiResult
import base.BaseViewModel
import com.alraro.app.utils.AppConstants
import dropdown.NationalityItem
import form.FormData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import repository.DataRepository
import state.ServiceState

class DPServicesViewModel(
    private val context: Context,
    val dataRepository: DataRepository,
    val apiParser: ApiParser
) : BaseViewModel() {

    lateinit var serviceState: ServiceState

    lateinit var formData: FormData

    fun loadDropZones(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postLoadingEvent(ViewEvent.SHOW_LOADING, observerId)
            val response = withContext(Dispatchers.IO) { fetchDropZones() }
            postLoadingEvent(ViewEvent.HIDE_LOADING, observerId)
            var list: ArrayList<*>? = null
            if (response is ApiResult.Success) {
                list = response.data as? ArrayList<*>
            }
            // A failed or non-list response still posts an empty list, so the observer always gets
            // one callback.
            postEvent(ViewEvent.HANDLE_DROP_ZONES, observerId, list ?: ArrayList<Any>())
        }
    }

    fun sendNativeDropdownItems(observerId: String?) {
        // The option name fills both the first and second fields. When formData has no options,
        // null is posted.
        val items = formData.getDropdownOptions()?.map { NationalityItem(it.getName(), it.getName(), -1) }
        postViewEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
    }

    fun submitQuestions(observerId: String, jsonArray: JSONArray) {
        val reference = formData.getValue(FormData.DataField.ReferenceNumber)
        // Without a reference number from an earlier requestService, nothing is sent and no event
        // is posted.
        if (reference != null) {
            val params = HashMap<String, Any>()
            params["referenceNo"] = reference
            params["questions"] = jsonArray
            sendRequest(observerId, params)
        }
    }

    fun loadEmiratesCities(id: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Cached cities are shown first; the list is then refreshed from the API and cached again.
            var hasLocalData = false
            val localData = dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.EMIRATES_CITIES, null)
            if (localData != null) {
                // A cached value that fails to parse is ignored and the network result is used
                // instead.
                try {
                    val result = apiParser.parseEmiratesCities(JSONObject(localData))
                    if (result is ApiResult.Success) {
                        val items = result.data
                        if (items is ArrayList<*>) {
                            hasLocalData = true
                            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, id, items)
                            postLoadingEvent(ViewEvent.HIDE_LOADING, id)
                        }
                    }
                } catch (_: Exception) { }
            }
            // The spinner is shown only when nothing cached was displayed, so a cache hit
            // refreshes silently.
            if (!hasLocalData) postLoadingEvent(ViewEvent.SHOW_LOADING, id)
            val response = withContext(Dispatchers.IO) { fetchEmiratesCities() }
            if (response is ApiResult.Success) {
                val items = response.data
                if (items is ArrayList<*>) {
                    // The raw response JSON is cached, not the parsed list, because the cache is
                    // read back through parseEmiratesCities. The cache is updated only when the
                    // response parsed into a list.
                    dataRepository.getPreferences().putString(AppConstants.SharedPreferenceKey.EMIRATES_CITIES, response.json?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, id, items)
                    postLoadingEvent(ViewEvent.HIDE_LOADING, id)
                }
            }
            // With no cached data, HIDE_LOADING is posted here even after a success already posted
            // it, so observers may see it twice.
            if (!hasLocalData) postLoadingEvent(ViewEvent.HIDE_LOADING, id)
        }
    }

    fun loadServiceInfo(serviceId: String, extras: Bundle, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postLoadingEvent(ViewEvent.SHOW_LOADING, observerId)
            val serviceInfo = withContext(Dispatchers.IO) { fetchServiceInfo(serviceId, extras) }
            // The result is posted whatever it is, including a failure.
            postEvent(ViewEvent.HANDLE_SERVICE_INFO, observerId, serviceInfo)
            postLoadingEvent(ViewEvent.HIDE_LOADING, observerId)
        }
    }

    fun requestService(observerId: String, params: HashMap<String, Any>, requestName: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postLoadingEvent(ViewEvent.SHOW_LOADING, observerId)
            // The reference is cleared before submitting, so a failed or empty response leaves no
            // stale number behind and submitQuestions then does nothing.
            formData.setValue(FormData.DataField.ReferenceNumber, null)
            val response = withContext(Dispatchers.IO) { submitServiceRequest(params, requestName) }
            postLoadingEvent(ViewEvent.HIDE_LOADING, observerId)
            if (response is ApiResult.Success) {
                val refNo = response.data as? String
                // A success without a non-empty reference number is reported as an error; a
                // response without JSON notifies nothing.
                if (!refNo.isNullOrEmpty()) {
                    response.json?.let { notifyResponse(observerId, refNo, it, params) }
                } else {
                    notifyApiError(observerId, ApiError.Kind)
                }
            } else if (response is ApiResult.Failure) {
                notifyApiError(observerId, response.error)
            }
        }
    }

    fun loadFccQuestions(reqTypeId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Both fields are cleared first so a failed fetch never leaves steps or questions from
            // an earlier case type in formData.
            formData.setValue(FormData.DataField.FCCQuestions, null)
            formData.setValue(FormData.DataField.FCCSteps, null)
            postLoadingEvent(ViewEvent.SHOW_LOADING, observerId)
            var response = withContext(Dispatchers.IO) { fetchFccSteps(reqTypeId) }
            var steps: ArrayList<*>? = null
            if (response is ApiResult.Success) {
                val data = response.data
                if (data is ArrayList<*>) steps = data
            } else {
                postEvent(ViewEvent.HANDLE_ERROR, observerId, (response as? ApiResult.Failure)?.error)
            }
            if (steps != null) formData.setValue(FormData.DataField.FCCSteps, steps)
            // Questions are only requested when the case type has steps.
            if (formData.getFccSteps().isEmpty()) {
                postLoadingEvent(ViewEvent.HIDE_LOADING, observerId)
                return@launch
            }
            // The questions call runs only after the steps call has returned, never in parallel
            // with it.
            response = withContext(Dispatchers.IO) { fetchFccQuestions(reqTypeId) }
            var questions: List<*>? = null
            if (response is ApiResult.Success) {
                val data = response.data
                if (data is List<*>) questions = data
            } else {
                postEvent(ViewEvent.HANDLE_ERROR, observerId, (response as? ApiResult.Failure)?.error)
            }
            if (questions != null) {
                formData.setValue(FormData.DataField.FCCQuestions, questions)
                postLoadingEvent(ViewEvent.HANDLE_FCC_CASE_TYPE_QUESTION, observerId)
            }
            postLoadingEvent(ViewEvent.HIDE_LOADING, observerId)
        }
    }

    fun loadSocialEventTypes(id: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Cached event types are shown first; the list is then refreshed from the API and cached again.
            var hasLocalData = false
            // Same cache-then-refresh flow as loadEmiratesCities, under the social event types
            // key.
            val localData = dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.SOCIAL_EVENT_TYPES, null)
            if (localData != null) {
                try {
                    val result = apiParser.parseSocialEventTypes(JSONObject(localData))
                    if (result is ApiResult.Success) {
                        val items = result.data
                        if (items is ArrayList<*>) {
                            hasLocalData = true
                            postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, id, items)
                            postLoadingEvent(ViewEvent.HIDE_LOADING, id)
                        }
                    }
                } catch (_: Exception) { }
            }
            if (!hasLocalData) postLoadingEvent(ViewEvent.SHOW_LOADING, id)
            val response = withContext(Dispatchers.IO) { fetchSocialEventTypes() }
            if (response is ApiResult.Success) {
                val items = response.data
                if (items is ArrayList<*>) {
                    dataRepository.getPreferences().putString(AppConstants.SharedPreferenceKey.SOCIAL_EVENT_TYPES, response.json?.toString())
                    postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, id, items)
                    postLoadingEvent(ViewEvent.HIDE_LOADING, id)
                }
            }
            if (!hasLocalData) postLoadingEvent(ViewEvent.HIDE_LOADING, id)
        }
    }
}
