package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.ApiError
import api.ApiParser
import api.ApiResult
import base.BaseViewModel
import com.alraro.app.R
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import dropdown.NationalityItem
import forms.FormData
import helpers.ServiceHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import repository.DataRepository

class DPServicesViewModel(
    val context: Context,
    val serviceHelper: ServiceHelper,
    val apiParser: ApiParser
) : BaseViewModel() {
    var lastState = 0
    lateinit var dataRepository2: DataRepository
    lateinit var formData: FormData


    fun fetchServiceData(observerID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            sendEvent(ViewModelEvent.SHOW_LOADING, observerID)
            val result = withContext(
                Dispatchers.Default,
                FetchOffersAction(this@DPServicesViewModel)
            )
            if (result is ApiResult.Success) {
                navigateNext(observerID)
            } else {
                // If the result is neither Success nor Failure, the error posted is null.
                val error = (result as? ApiResult.Failure)?.error
                postEvent(ViewModelEvent.HANDLE_ERROR, observerId = observerID, error)
            }
        }
    }

    fun checkSailPermitLicense(observerID: String, licenseNumber: String, boolean: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            sendEvent(ViewModelEvent.SHOW_LOADING, observerID)
            val result = withContext(
                Dispatchers.Default, ServiceFetchLoader(
                    this@DPServicesViewModel,
                    licenseNumber
                )
            )
            sendEvent(ViewModelEvent.HIDE_LOADING, observerID)
            if (result is ApiResult.Success) {
                // On success, the flag passed in by the caller is echoed back unchanged.
                postEvent(
                    ViewModelEvent.HANDLE_SAIL_PERMIT_LICENSE_RESULT, observerId = observerID,
                    boolean
                )
            } else if (result is ApiResult.Failure) {
                // Any failure that is not already a native view error is replaced by one with code
                // 0 and the localized invalid licence message. The observer always gets a native
                // view payload.
                val error: ApiError.NativeView =
                    if (result.error is ApiError.NativeView) result.error as ApiError.NativeView
                    else ApiError.NativeView(
                        0,
                        dataRepository.localizer.getLocalizedString(R.string.invalid_license)
                    )
                postEvent(ViewModelEvent.HANDLE_NATIVE_VIEW_ERROR, observerId = observerID, error.viewData())

            }
        }
    }

    private fun loadOthersDropdownItem(observerID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val items = ArrayList<NationalityItem>()
            // The dropdown holds exactly one entry, keyed "Others" with id -1, and its label is
            // localized.
            items.add(
                NationalityItem(
                    "Others",
                    dataRepository.localizer.getLocalizedString(R.string.pe_others),
                    -1
                )
            )
            postEvent(
                ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                observerId = observerID, items
            )
        }
    }

    private fun loadCommercialCenters(observerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var showLoader = true
            val cachedItemStr = dataRepository.preferences.getString(
                AppConstants.SharedPreferenceKey.NWP_COMMERCIAL_CENTERS, null
            )
            // A cached list is posted right away, without a loader. The network result below is
            // then posted to the same observer and replaces it.
            if (cachedItemStr != null) {
                try {
                    when (val itemsResult = apiParser.parseCommercialCenters(JSONObject(cachedItemStr))) {
                        is ApiResult.Success -> {
                            val data =
                                itemsResult.data as? ArrayList<*>
                            if (data != null) {
                                showLoader = false
                                postEvent(
                                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId = observerId, data
                                )
                            }
                        }

                        else -> {
                        }
                    }
                } catch (ex: Exception) {
                    // An unreadable cache is ignored; the items are loaded again below.
                }
            }
            // The loader is shown only when nothing came from the cache. The same flag decides
            // whether it is hidden later, so the two calls stay paired.
            if (showLoader) {
                sendEvent(ViewModelEvent.SHOW_LOADING, observerId)
            }
            when (val result = withContext(Dispatchers.Default, LoadServicesBatchLambda(this@DPServicesViewModel))) {
                is ApiResult.Success -> {
                    val data = result.data as? ArrayList<*>
                    if (data != null) {
                        // The cache is refreshed only when parsing produced a list, so a failed
                        // request keeps the previous entry. Failures post nothing and keep any
                        // cached list on screen.
                        dataRepository.preferences.putString(
                            AppConstants.SharedPreferenceKey.NWP_COMMERCIAL_CENTERS, result.json
                                ?.toString()
                        )
                        postEvent(
                                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId = observerId, data
                                )
                    }
                }

                else -> {}
            }
            if (showLoader) {
                sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
        }
    }

    private fun loadFccLookups(observerId: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // Use cached lookup items when available for case types/questions.
            val caseTypesCache = dataRepository.preferences
                .getString(SharedPreferenceKey.FCC_CASE_TYPES)
            if (caseTypesCache != null) {
                val data = JSONObject(caseTypesCache)
                val dropdownItems = apiParser.parseFccCaseTypes(data)
                if (dropdownItems is ApiResult.Success) {
                    val items = dropdownItems.data as? ArrayList<*>
                    if (items != null) {
                        formData.setItems(FormData.DataField.FCCCaseTypes, items)
                    }
                }
            }

            val questionsCache = dataRepository.preferences
                .getString(SharedPreferenceKey.FCC_QUESTIONS_LOOKUPS)
            if (questionsCache != null) {
                val data = JSONObject(questionsCache)
                val dropdownItems = apiParser.parseFccQuestionsLookups(data)
                if (dropdownItems is ApiResult.Success) {
                    val items = dropdownItems.data as? ArrayList<*>
                    if (items != null) {
                        formData.setItems(FormData.DataField.FCCQuestionsLookup, items)
                    }
                }
            }

            var showLoader = true
            // The loader is skipped only when both cached lists are non-empty. If either is empty,
            // the user waits for the network before the page can open.
            if (!(formData.fccCaseTypes.isEmpty() || formData.fccQuestions.isEmpty())) {
                showLoader = false
            }
            if (showLoader) {
                sendEvent(ViewModelEvent.SHOW_LOADING, observerId)
            }

            // Both lookups are fetched concurrently. Awaiting questions first does not delay case
            // types, which keep loading in the meantime.
            val deferredFetchFccLookups2 = async(
                Dispatchers.Default,
                block = FetchSecondaryItemsAction(this@DPServicesViewModel)
            )

            val deferredFetchFccLookups = async(
                Dispatchers.Default,
                block = FetchPrimaryItemsAction(this@DPServicesViewModel)
            )

            val fetchFccLookups2 = deferredFetchFccLookups2.await()
            if (fetchFccLookups2 is ApiResult.Success) {
                // When the response has no JSON, an empty object is cached. This keeps the key
                // present, so the next read parses it instead of getting null.
                dataRepository.preferences.putString(
                    SharedPreferenceKey.FCC_QUESTIONS_LOOKUPS,
                    fetchFccLookups2.json?.toString() ?: JSONObject().toString()
                )

                val dropdownItems =
                    fetchFccLookups2.data as? ArrayList<*>
                if (dropdownItems != null) {
                    formData.setItems(FormData.DataField.FCCQuestionsLookup, dropdownItems)
                }
            }

            val fetchFccLookups = deferredFetchFccLookups.await()
            if (fetchFccLookups is ApiResult.Success) {
                dataRepository.preferences.putString(
                    SharedPreferenceKey.FCC_CASE_TYPES,
                    fetchFccLookups.json?.toString() ?: JSONObject().toString()
                )

                val dropdownItems =
                    fetchFccLookups.data as? ArrayList<*>
                if (dropdownItems != null) {
                    formData.setItems(FormData.DataField.FCCCaseTypes, dropdownItems)
                }
            }


            if (showLoader) {
                sendEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }

            // The page opens only when both lists have items, whether they came from the cache or
            // the network. A failed fetch with a usable cache still opens it, and anything else
            // aborts.
            if (!(formData.fccCaseTypes.isEmpty() || formData.fccQuestions.isEmpty())) {
                sendEvent(ViewModelEvent.LOAD_FCC_PAGE, observerId)
            } else {
                sendEvent(ViewModelEvent.ABORT, observerId)
            }
        }
    }

    fun openServiceByItemId(observerId: String) {
        // Only these two item ids open a service. Any other id, or no selected item, does nothing.
        when (formData.selectedItem?.id) {
            "101219" -> {
                loadFccLookups(observerId)
            }

            "101364" -> {
                loadFccLookups2(observerId)
            }
        }
    }

    fun waitThenNotify(observerID: String, milliSeconds: Long) {
        // The launch uses the scope's default dispatcher, not IO, and the wait is cancelled when
        // the view model is cleared.
        viewModelScope.launch(block = DelayedWaitCompleteAction(milliSeconds, this@DPServicesViewModel, observerID))
    }
}
