package com.alraro.app.customviews.viewmodels

import android.content.Context
import android.location.Location
import androidx.lifecycle.viewModelScope
import com.alraro.app.R.AppStrings
import com.alraro.app.utils.AppConstants
import g7.ApiError
import g7.ApiParser
import g7.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import s6.DataRepository as DataRepository2
import s6.Region
import t7.BaseViewModel
import w6.FormData
import x6.DataRepository

/**
 * Each loader posts its results and loading events tagged with observerId, so one view model can
 * serve several views at once. UI events are posted on Main and the blocking jobs run on IO.
 */
class DPServicesViewModel(
    val context: Context,
    val dataRepository2: DataRepository,
    val apiParser: ApiParser,
) : BaseViewModel() {

    /**
     * Both lateinit properties must be assigned before any method that reads them, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var repository: DataRepository2
    lateinit var formData: FormData

    /**
     * Cached entities are shown first, then replaced by the network result. On a cache hit the
     * observer gets HANDLE_NATIVE_DROPDOWN_ITEMS twice.
     */
    fun loadActivityEntities(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            var showLoading = true
            //Let's check if the user has data stored
            val json = dataRepository.preferences().getString(
                AppConstants.SharedPreferenceKey.ACTIVITY_REQUEST_ENTITIES,
                null,
            )
            if (json != null) {
                // A corrupt or unparsable cached entry is ignored, so the flow falls back to
                // showing the loading indicator.
                try {
                    val jsonObject = JSONObject(json)
                    val response = apiParser.parseEntities(jsonObject)
                    if (response is ApiResult.Success && response.data is ArrayList<*>) {
                        showLoading = false
                        postEvent(
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            response.data as ArrayList<*>,
                        )
                    }
                } catch (_: Exception) {

                }
            }
            //In case there is no data, we show the loading
            if (showLoading) {
                postViewEvent(ViewModelEvent.SHOW_LOADING, observerId)
            }
            // The network fetch always runs, even after a cache hit, so the stored copy is
            // refreshed every time.
            val result = withContext(Dispatchers.IO) {
                FetchServiceListJob(context)
            }
            // On failure nothing is posted and the cache is kept, so any cached items already
            // shown stay on screen.
            if (result is ApiResult.Success && result.data is ArrayList<*>) {
                // The raw response JSON is stored, not the parsed list, so the next load parses it
                // again through apiParser.
                dataRepository.preferences().putString(
                    AppConstants.SharedPreferenceKey.ACTIVITY_REQUEST_ENTITIES,
                    result.json?.toString(),
                )
                postEvent(
                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    observerId,
                    result.data as ArrayList<*>,
                )
            }
            //We hide the loading in any case if it was shown before
            if (showLoading) {
                postViewEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
        }
    }

    /**
     * This uses the same cache-then-network flow as loadActivityEntities, with its own preference
     * key.
     */
    fun loadActivityRequests(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            var showLoading = true
            //Let's check if the user has data stored
            val json = dataRepository.preferences().getString(
                AppConstants.SharedPreferenceKey.ACTIVITY_REQUEST_ACTIVITIES,
                null,
            )
            if (json != null) {
                try {
                    val jsonObject = JSONObject(json)
                    val response = apiParser.parseRequests(jsonObject)
                    if (response is ApiResult.Success && response.data is ArrayList<*>) {
                        showLoading = false
                        postEvent(
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            response.data as ArrayList<*>
                        )
                    }
                } catch (_: Exception) {

                }
            }
            //In case there is no data, we show the loading
            if (showLoading) {
                postViewEvent(ViewModelEvent.SHOW_LOADING, observerId)
            }
            val result = withContext(Dispatchers.IO) {
                FetchAllServicesJob(context)
            }
            if (result is ApiResult.Success && result.data is ArrayList<*>) {
                dataRepository.preferences().putString(
                    AppConstants.SharedPreferenceKey.ACTIVITY_REQUEST_ACTIVITIES,
                    result.json?.toString(),
                )
                postEvent(
                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    observerId,
                    result.data as ArrayList<*>,
                )
            }
            //We hide the loading in any case if it was shown before
            if (showLoading) {
                postViewEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
        }
    }

    fun loadPaymentDetails2(observerId: String, referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postViewEvent(
                ViewModelEvent.SHOW_LOADING,
                observerId,
            )
            val result = withContext(Dispatchers.IO) {
                InquiryLoader(context, referenceNo)
            }
            when (result) {
                is ApiResult.Success -> {
                    // A success whose data is not an Int, or whose count is 0 or less, posts no
                    // event at all.
                    val count = result.data as? Int
                    if (count != null && count > 0) {
                        postEvent(
                            ViewModelEvent.HANDLE_PAYMENT_DETAILS_SUCCESS,
                            observerId,
                            count,
                        )
                        return@launch
                    }
                }
                is ApiResult.Failure -> {
                    postEvent(
                        ViewModelEvent.HANDLE_PAYMENT_DETAILS_FAILURE,
                        observerId,
                        result.error,
                    )
                    return@launch
                }
            }
        }
    }

    fun submitChequeDetails(observerId: String) {
        // Nothing is sent if the reference number or the cheque details are missing.
        val referenceNo =
            formData.getFieldValue(FormData.DataField.ReferenceNumber) ?: return
        val json =
            formData.getFieldValue(FormData.DataField.RBCChequeDetails)
                ?: return
        // The stored cheque details must be a JSON array string. JSONArray throws JSONException
        // otherwise.
        val chequeList = JSONArray(json)

        val rawInput = HashMap<String, Any>()

        // These keys are the field names used in the submitted request body.
        rawInput["chequeDtls"] = chequeList
        rawInput["referenceNo"] = referenceNo

        postServiceRequest(observerId, rawInput)
    }


    fun loadPersonTypes(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            var showLoading = true
            //Let's check if the user has data stored
            val json = dataRepository.preferences().getString(
                AppConstants.SharedPreferenceKey.PERSON_TYPES,
                null,
            )
            if (json != null) {
                try {
                    val jsonObject = JSONObject(json)
                    val response = apiParser.parsePersonTypes(jsonObject)
                    if (response is ApiResult.Success) {
                        // A cache hit also posts HIDE_LOADING, even though the loading indicator
                        // was never shown here.
                        if (response.data is ArrayList<*>) {
                            showLoading = false
                            postEvent(
                                ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId,
                                response.data as ArrayList<*>,
                            )
                            postViewEvent(
                                ViewModelEvent.HIDE_LOADING,
                                observerId,
                            )
                        }
                    }
                } catch (_: Exception) {

                }
            }
            //In case there is no data, we show the loading
            if (showLoading) {
                postViewEvent(
                    ViewModelEvent.SHOW_LOADING,
                    observerId,
                )
            }
            val result = withContext(Dispatchers.IO) {
                FetchServicesFeatured(context)
            }
            if (result is ApiResult.Success && result.data is ArrayList<*>) {
                dataRepository.preferences().putString(
                    AppConstants.SharedPreferenceKey.PERSON_TYPES,
                    result.json?.toString(),
                )
                postEvent(
                    ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    observerId,
                    result.data as ArrayList<*>,
                )
                // When the loading indicator was shown, a network success posts HIDE_LOADING
                // twice, here and below. Observers must tolerate repeated hides.
                postViewEvent(
                    ViewModelEvent.HIDE_LOADING,
                    observerId,
                )
            }
            //We hide the loading in any case if it was shown before
            if (showLoading) {
                postViewEvent(
                    ViewModelEvent.HIDE_LOADING,
                    observerId,
                )
            }
        }
    }

    fun loadPaymentUrl(observerId: String) {
        // With no reference number, this returns before any loading indicator is shown.
        val referenceNumber = formData.getFieldValue(FormData.DataField.ReferenceNumber) ?: return
        viewModelScope.launch(Dispatchers.Main) {
            postViewEvent(
                ViewModelEvent.SHOW_LOADING,
                observerId,
            )
            val result = withContext(Dispatchers.IO) {
                 PaymentUrlGenerator(this@DPServicesViewModel, referenceNumber)
            }
            // Loading is hidden before the result is dispatched, whatever the outcome.
            postViewEvent(
                ViewModelEvent.HIDE_LOADING,
                observerId,
            )
            when (result) {
                is ApiResult.Success -> {
                    postEvent(
                        ViewModelEvent.HANDLE_PAYMENT_URL,
                        observerId,
                        result.data,
                    )
                }

                is ApiResult.Failure -> {
                    // Success and failure share HANDLE_PAYMENT_URL, so the observer must check the
                    // payload type. Any error that is not ApiError.Generic becomes a Generic with
                    // code 0 and the localized server error text.
                    postEvent(
                        ViewModelEvent.HANDLE_PAYMENT_URL,
                        observerId,
                        result.error as? ApiError.Generic ?: ApiError.Generic(0, dataRepository.localization().getLocalizedString(
                            AppStrings.serverErrorDesc)),
                    )
                }
            }
        }
    }


    fun submitRefrainPaymentComplaint(observerId: String) {
        // With no complaint type selected, no complaint is submitted.
        val complaintType = formData.getFieldValue(FormData.DataField.RefrainPaymentComplaintType) ?: return
        submitComplaint(observerId, complaintType)
    }

    fun loadAddressFromLocation(
        selectedLocation: Location,
        area: Region,
        observerId: String,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            postViewEvent(
                ViewModelEvent.SHOW_LOADING,
                observerId,
            )
            val address = withContext(Dispatchers.IO) {
                FetchLocationAddressJob(area, context, selectedLocation)
            }
            // The address is posted whatever the job returned, and loading is hidden only
            // afterwards.
            postEvent(
                ViewModelEvent.HANDLE_ADDRESS,
                observerId,
                address,
            )
            postViewEvent(
                ViewModelEvent.HIDE_LOADING,
                observerId,
            )
        }
    }

    /**
     * Reloading repeats the payment step for this observer.
     */
    fun reloadData(observerId: String) {
        proceedToPayment(
            observerId,
        )
    }
}
