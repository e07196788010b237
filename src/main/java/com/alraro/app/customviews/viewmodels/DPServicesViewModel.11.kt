package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import cm.Dispatchers
import cm.launch
import cm.withContext
import com.alraro.app.R.AppStrings
import g7.ApiParser
import g7.ApiResult
import org.json.JSONArray
import s6.DPServices
import t7.BaseViewModel
import w6.FormData
import x6.DataRepository

class DPServicesViewModel(
    val context: Context, val dataRepository: DataRepository, val apiParser: ApiParser,
    private val items: ArrayList<DPServices>
) : BaseViewModel() {

    private var dpServices: DPServices? = null

    /**
     * Both outcomes post HANDLE_NATIVE_VIEW_ERROR: an invalid-Makani message when the response is
     * not a map, or the MAKANI_ERROR text when the map has that key. Any other map goes to the
     * caller paired with isMain.
     */
    fun verifyMakani(observerId: String, makani: String, isMain: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(this@DPServicesViewModel,ViewModelEvent.SHOW_LOADING, observerId)
            // The request runs on the IO dispatcher; the result is handled back on Main, where the
            // events are sent.
            val jobResult = withContext(Dispatchers.IO) {
                val requestBody: HashMap<Any, Any> = FetchServiceByKey(makani)
                apiParser.postRequest(
                    url = Constants.FETCH_AND_PROCESS_BY_KEY,
                    json1 = requestBody
                )
            }
            // The loader is hidden before the result is handled, so every outcome, including
            // failure, clears it.
            sendEvent(this@DPServicesViewModel,ViewModelEvent.HIDE_LOADING, observerId)
            when (jobResult) {
                is ApiResult.Success -> {
                    // This is an unchecked cast: any HashMap passes, whatever its entry types.
                    val parsedResponse = jobResult.data as? HashMap<String, String>
                    var isSuccessful = false
                    parsedResponse?.let {
                        isSuccessful = true
                        if (it.contains("MAKANI_ERROR")) {
                            postEvent(
                                this@DPServicesViewModel,
                                ViewModelEvent.HANDLE_NATIVE_VIEW_ERROR,
                                observerId,
                                parsedResponse["MAKANI_ERROR"] ?: dataRepository.getLocalizationManager().getLocalizedString(
                                    AppStrings.native_home_security_invalid_makani_number
                                )
                            )
                        } else {
                            postEvent(
                                this@DPServicesViewModel,
                                ViewModelEvent.HANDLE_NATIVE_VIEW_VERIFY_MAKANI_RESULT, observerId,
                                Pair(parsedResponse, isMain)
                            )
                        }
                    }
                    // Reached only when the success payload was not a HashMap.
                    if (!isSuccessful) {
                        postEvent(
                            this@DPServicesViewModel,
                            ViewModelEvent.HANDLE_NATIVE_VIEW_ERROR,
                            observerId,
                            dataRepository.getLocalizationManager().getLocalizedString(
                                AppStrings.native_home_security_invalid_makani_number
                            )
                        )
                    }
                }
                else -> {
                    // A non-Success result that is not ApiResult.Failure posts a null error.
                    postEvent(
                        this@DPServicesViewModel,
                        ViewModelEvent.HANDLE_ERROR,
                        observerId,
                        (jobResult as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }

    fun verifyEmiratesId(observerId: String, eid: String, isMain: Boolean) {

        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(this@DPServicesViewModel,ViewModelEvent.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                val requestBody: HashMap<Any, Any> = StatusLoader(eid)
                apiParser.postRequest(
                    url =
                        Constants.FETCH_AND_PROCESS_BY_KEY,
                    json1 = requestBody
                )
            }
            sendEvent(this@DPServicesViewModel,ViewModelEvent.HIDE_LOADING, observerId)
            when (jobResult) {
                is ApiResult.Success -> {
                    // A null or non-String payload counts as an invalid Emirates ID.
                    val result = (jobResult.data as? String?)?.let {
                        postEvent(
                            this@DPServicesViewModel,
                            ViewModelEvent.HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT,
                            observerId, Pair(it, isMain)
                        )
                        true
                    } ?: false
                    if (!result) {
                        postEvent(
                            this@DPServicesViewModel,
                            ViewModelEvent.HANDLE_NATIVE_VIEW_ERROR, observerId,
                            dataRepository.getLocalizationManager().getLocalizedString(AppStrings.msg_validEmiratesID)
                        )
                    }
                }
                else -> {
                    postEvent(
                        this@DPServicesViewModel,
                        ViewModelEvent.HANDLE_ERROR, observerId,
                        (jobResult as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }

    /**
     * Uses the same HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT event as verifyEmiratesId, so observers
     * tell the two apart only by observerId. Only the error text differs.
     */
    fun verifyUniNumber(observerId: String, uniNumber: String, isMain: Boolean) {

        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(this@DPServicesViewModel,ViewModelEvent.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                val requestBody: HashMap<Any, Any> = ServiceDetailsLoader(uniNumber)
                apiParser.postRequest(
                    url =
                Constants.FETCH_AND_PROCESS_BY_KEY,
                    json1 = requestBody
                )
            }
            sendEvent(this@DPServicesViewModel,ViewModelEvent.HIDE_LOADING, observerId)
            when (jobResult) {
                is ApiResult.Success -> {
                    // A null or non-String payload posts the invalid unified-number message.
                    val result = (jobResult.data as? String?)?.let {
                        postEvent(
                            this@DPServicesViewModel,
                            ViewModelEvent.HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT,
                            observerId, Pair(it, isMain)
                        )
                        true
                    } ?: false

                    if (!result) {
                        postEvent(
                            this@DPServicesViewModel,
                            ViewModelEvent.HANDLE_NATIVE_VIEW_ERROR, observerId,
                            dataRepository.getLocalizationManager().getLocalizedString(AppStrings.gcc_invalidpersonunifiednumber)
                        )
                    }
                }
                else -> {
                    postEvent(
                        this@DPServicesViewModel,
                        ViewModelEvent.HANDLE_ERROR, observerId,
                        (jobResult as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }

    fun loadCategories(categoryId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(this@DPServicesViewModel,ViewModelEvent.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                LoadServicesByKeyLambda(categoryId)
            }
            when (jobResult) {
                is ApiResult.Success -> {
                    (jobResult.data as? ArrayList<*>?)?.let { serviceList ->
                        postEvent(
                            this@DPServicesViewModel,
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId,
                            serviceList
                        )
                        // On success with a list, HIDE_LOADING is sent here and again after the
                        // when.
                        sendEvent(this@DPServicesViewModel,ViewModelEvent.HIDE_LOADING, observerId)
                    }
                }
                else -> {

                }
            }
            // Sent on every outcome, so a failed or non-list result still clears the loader, with
            // no error posted.
            sendEvent(this@DPServicesViewModel,ViewModelEvent.HIDE_LOADING, observerId)

        }
    }

    fun loadChargeTypes(chargeType: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(this@DPServicesViewModel,ViewModelEvent.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                CategoryServicesLoader(chargeType)
            }
            when (jobResult) {
                is ApiResult.Success -> {
                    (jobResult.data as? ArrayList<*>?)?.let { serviceList ->
                        postEvent(

                            this@DPServicesViewModel, ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId, serviceList
                        )
                    }
                }
                else -> {

                }
            }
            // Failure and non-list payloads post nothing, but the loader is still hidden here.
            sendEvent(this@DPServicesViewModel,ViewModelEvent.HIDE_LOADING, observerId)

        }
    }

    /**
     * No SHOW_LOADING is sent, and HIDE_LOADING is sent only when a list arrives. identifier may
     * be null and is passed through as the observer id.
     */
    fun loadMainCategories(identifier: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            val jobResult = withContext(Dispatchers.IO) {
                LoadSecondaryServicesLambda()
            }
            when (jobResult) {
                is ApiResult.Success -> {
                    (jobResult.data as? ArrayList<*>?)?.let { serviceList ->
                        formData.setFieldValue(FormData.DataField.NHPMainCategory, serviceList)
                        // The list is stored in formData before observers are notified, so
                        // handlers of this event can read it from there.
                        postEvent(this@DPServicesViewModel, ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            identifier, serviceList)
                        sendEvent(this@DPServicesViewModel,ViewModelEvent.HIDE_LOADING, identifier)
                    }
                }
            }
        }
    }

    fun loadSubCategories(subCategoryId: String, observerId: String) {
        // For this id the method returns before launching, so no request is made and no loading
        // events are sent.
        if (subCategoryId == "161") {
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            sendEvent(this@DPServicesViewModel,ViewModelEvent.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                FetchEmirateJob(subCategoryId)
            }

            when (jobResult) {
                is ApiResult.Success -> {
                    (jobResult.data as? JSONArray?)?.let {
                        postEvent(
                            this@DPServicesViewModel,
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_VIEWS, observerId, it
                        )
                    }
                }
                else -> {

                }
            }
            // Runs for every result, including failures and non-JSONArray payloads, which post
            // nothing else.
            sendEvent(this@DPServicesViewModel,ViewModelEvent.HIDE_LOADING, observerId)
        }
    }

    /**
     * Throws NoSuchElementException when items is empty. While dpServices is null, this is true
     * only if the first item's name is null.
     */
    fun isSelectedFirst(): Boolean {
        return items.first().name == dpServices?.name
    }
}
