package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.z_2
import base.BaseViewModel
import com.alraro.app.R
import com.alraro.app.utils.AppConstants
import forms.FormData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.DropDownData
import network.ApiError
import network.ApiParser
import network.ApiResult
import org.json.JSONObject
import repository.DataRepository
import views.DPFormView

// View model for the diplomatic, PCC and other service screens. Loads dropdown,
// list and lookup data in the background and posts the results as view events.
class DPServicesViewModel(val context: Context, val dataRepository: DataRepository, val apiParser: ApiParser): BaseViewModel() {

    var liveData: z_2<*>? = null
    val items = arrayListOf<DropDownData>()
    var dataRepository2: DropDownData? = null
    var formData: FormData? = null
    var idCounter: Int = 0
    var lastState: Int = 0

    fun clearEditTextFocus(observerId: String) {
        postEvent(ViewModelEvent.CLEAR_FOCUS_FROM_EDIT_TEXT, observerId)
    }

    fun registerFormView(observerId: String, view: DPFormView) {
        postEvent(ViewModelEvent.HANDLE_DP_FORM_VIEW, observerId, listOf(view))
    }

    /**
     * Pre-increment, so the first call returns "1", then "2" and so on. Ids repeat only if
     * idCounter is reset.
     */
    fun generateId(): String {
        return (++idCounter).toString()
    }

    fun loadDropdownItems2(observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                NationalityItemsLoader(this@DPServicesViewModel)
            }
            notifyObserver(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, result)
        }
    }

    fun switchLanguage(language: String, observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {
            LoadPccDepartmentsTask(language, this@DPServicesViewModel, observerId)
        }
    }


    fun loadDependentDropdowns(masterId: String, observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {
            postEvent(ViewModelEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                DefaultServicesLoader(this@DPServicesViewModel)
            }

            if (result is ApiResult.Success<*>) {
                notifyObserver(ViewModelEvent.HANDLE_DIPLOMATIC_USER_PROFILE, observerId, result.data)

                val dependentList = arrayListOf<AppConstants.SharedPreferenceKey>()
                // Any other masterId leaves dependentList empty. Both sizes are then 0, so
                // HIDE_LOADING is posted at once and awaitAll returns immediately.
                if (masterId == "101369") {
                    dependentList.add(AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES)
                    dependentList.add(AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES)
                }
                else if (masterId == "101378") {
                    dependentList.add(AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES)
                    dependentList.add(AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES)
                    dependentList.add(AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPES)
                }

                val dependentListResults = hashMapOf<AppConstants.SharedPreferenceKey, Any>()

                for (key in dependentList) {
                    val cachedResponse = withContext(Dispatchers.IO) {
                        getCachedDropdownItems(key)
                    }
                    // An empty cached list counts as missing, so the loader stays up until that
                    // list is fetched.
                    if (cachedResponse != null && cachedResponse.isNotEmpty()) {
                        dependentListResults[key] = cachedResponse
                    }
                }

                // Every list is already cached, so the loader can go before the refresh
                if (dependentList.size == dependentListResults.keys.size) {
                    postEvent(ViewModelEvent.HIDE_LOADING, observerId)
                }

                // All dependent lists are fetched in parallel on IO, and the second HIDE_LOADING
                // check waits for every one of them.
                dependentList.map { requestType ->
                    async(Dispatchers.IO) {
                        fetchDropdownItems(requestType)
                    }
                }.awaitAll()

                // Posts HIDE_LOADING only when at least one list was missing from the cache, so
                // the loader is hidden exactly once. With three keys and two cached (3 != 2), the
                // loader stays up until all fetches finish.
                if (dependentList.size != dependentListResults.keys.size) {
                    postEvent(ViewModelEvent.HIDE_LOADING, observerId)
                }
            }
            else {
                // A result that is neither Success nor Failure falls back to a localized server
                // error with code 0.
                val error = (result as? ApiResult.Failure)?.error ?: ApiError.Message(0, dataRepository.languageManager.getLocalizedString(R.string.serverErrorDesc))
                notifyObserver(ViewModelEvent.HANDLE_ERROR, observerId, error)
            }
        }
    }

    /**
     * Returns null when nothing is stored, the JSON does not parse, the key has no parser, the
     * parse is not a Success, or the data is not an ArrayList. Parse exceptions are swallowed and
     * treated as a cache miss.
     */
    fun getCachedDropdownItems(key: AppConstants.SharedPreferenceKey): ArrayList<*>? {
        val cachedResponse = dataRepository.preferences.getString(key, null)
        var value: ArrayList<*>? = null

        if (cachedResponse != null) {
            try {
                val cachedJson = JSONObject(cachedResponse)

                val result = when (key) {
                    AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES -> {
                        apiParser.parseServiceEntityTypes(cachedJson)
                    }

                    AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES -> {
                        apiParser.parseServiceRequestTypes(cachedJson)
                    }

                    AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES -> {
                        apiParser.parseExchangeRequestTypes(cachedJson)
                    }

                    AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES -> {
                        apiParser.parseExchangeImportanceTypes(cachedJson)
                    }


                    AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPES -> {
                        apiParser.parseExchangeCaseTypes(cachedJson)
                    }
                    else -> null
                }

                if (result is ApiResult.Success<*>) {
                    value = result.data as? ArrayList<*>
                }

            } catch (e: Exception) {

            }
        }
        return value
    }

    // Moves to the step after the current one
    fun advanceStep(): DropDownData {
        val name = dataRepository2?.name
        // When no item has the current name, indexOfFirst gives -1 and the first item is returned.
        // When the current item is the last one, items[nextIndex] throws
        // IndexOutOfBoundsException.
        val currentIndex = items.indexOfFirst { it.name == name }
        val nextIndex = currentIndex + 1
        val nextStep = items[nextIndex]
        dataRepository2 = nextStep
        return nextStep
    }


    fun loadListItems(masterCode: String, observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {
            postEvent(ViewModelEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                ItemFetcherByCode(this@DPServicesViewModel, masterCode)
            }
            if (result is ApiResult.Success<*>) {
                val items = result.data as? ArrayList<HashMap<String, Any>>
                if (items != null) {
                    notifyObserver(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                    postEvent(ViewModelEvent.HIDE_LOADING, observerId)
                }
            }
            postEvent(ViewModelEvent.HIDE_LOADING, observerId)
        }
    }

    fun refreshObserver(observerId: String) {
        loadFinancialCases(observerId)
    }

    /**
     * No upper or lower bound. A decrement without a matching increment drives lastState negative.
     */
    fun incrementLoadCount() {
        lastState++
    }

    fun decrementLoadCount() {
        lastState--
    }

    fun loadReferenceDetails(observerId: String) {
        // Does nothing unless both the reference number and the APIParams map are present.
        val referenceNumber = formData?.getValue(FormData.DataField.ReferenceNumber)
        if (referenceNumber != null) {
            val paramsMap = formData?.getParams(FormData.DataField.APIParams)
            if (paramsMap != null) {
                payFineInstallment(observerId, paramsMap)
            }
        }
    }

    fun checkPersonPhoto(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch (Dispatchers.Main) {
            postEvent(ViewModelEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                SubmitFormParamsAction(this@DPServicesViewModel, params = params)
            }
            // The loader is hidden before the result is inspected, whatever the outcome.
            postEvent(ViewModelEvent.HIDE_LOADING, observerId)

            // Anything but a Success carrying a Boolean is reported as false, so the observer
            // always gets exactly one PCC_CHECKPERSON_PHOTO.
            val successResult = if (result is ApiResult.Success<*>) result.data as? Boolean else null
            if (successResult != null) {
                notifyObserver(ViewModelEvent.PCC_CHECKPERSON_PHOTO, observerId, successResult)
            } else {
                notifyObserver(ViewModelEvent.PCC_CHECKPERSON_PHOTO, observerId, false)
            }
        }
    }

    fun loadPccApplicants(observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {

            // Stays true while no cached list could be shown, so the loader is needed
            var isFromCache = true

            // A cached list is shown before the network refresh, so the observer can receive
            // HANDLE_NATIVE_DROPDOWN_ITEMS twice: cached, then fresh.
            val cache = dataRepository.preferences.getString(AppConstants.SharedPreferenceKey.PCC_APPLICANTS, null)
            if (cache != null) {
                try {
                    val cacheJson = JSONObject(cache)
                    val cacheApiResult = apiParser.parsePccApplicants(cacheJson)
                    if (cacheApiResult is ApiResult.Success<*>) {
                        val cacheValue = cacheApiResult.data as? ArrayList<HashMap<String, Any>>
                        if (cacheValue != null) {
                            isFromCache = false
                            notifyObserver(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, cacheValue)
                        }
                    }

                } catch (_: Exception) {
                }
            }

            if (isFromCache) {
                postEvent(ViewModelEvent.SHOW_LOADING, observerId)
            }

            val result = withContext(Dispatchers.IO) {
                ParserFetcher(this@DPServicesViewModel)
            }

            if (result is ApiResult.Success<*>) {
                val value = result.data as? ArrayList<HashMap<String, Any>>
                if (value != null) {
                    // The cache is overwritten only after the response parsed into a list. It
                    // stores the raw JSON, which the next call feeds back to parsePccApplicants.
                    dataRepository.preferences.putString(AppConstants.SharedPreferenceKey.PCC_APPLICANTS, result.json?.toString())
                    notifyObserver(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, value)
                }
            }

            if (isFromCache) {
                postEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
        }
    }
}
