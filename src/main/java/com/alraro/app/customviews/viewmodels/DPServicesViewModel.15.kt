package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alraro.app.R
import com.alraro.app.data.model.db.MasterItem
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
import w6.FormOption
import z9.NationalityItem

class DPServicesViewModel(
    private val context: Context,
    private val dataRepository: x6.DataRepository,
    private val apiParser: ApiParser,
) : BaseViewModel() {

    lateinit var dataRepository2: DataRepository
    /**
     * This must be assigned before any method here runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formData: FormData
    val items: ArrayList<Any> = ArrayList()

    fun loadPaymentDetails(observerId: String, referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postLoading(ViewEvent.SHOW_LOADING, observerId)

            val result = withContext(Dispatchers.IO) {
                fetchByKeyAction(referenceNo)
            }

            when (result) {
                is ApiResult.Success -> {
                    val paymentAmount = result.value

                    // A success is only forwarded when the amount is an Int above zero. Null,
                    // zero, a negative value or a non-Int value posts nothing.
                    if (paymentAmount != null && (paymentAmount as? Int ?: 0) > 0) {
                        postEvent(ViewEvent.HANDLE_PAYMENT_DETAILS_SUCCESS, observerId, paymentAmount)
                    }
                }

                is ApiResult.Failure -> {
                    // Failure is sent twice: once to the payment-specific handler and once to the
                    // generic error handler.
                    postEvent(ViewEvent.HANDLE_PAYMENT_DETAILS_FAILURE, observerId, result.error)
                    postEvent(ViewEvent.HANDLE_ERROR, observerId, result.error)
                }
            }
        }
    }

    fun loadPccPurposes(observerId: String){
        viewModelScope.launch(Dispatchers.Main) {
            var showLoader = true
            // Show the cached purposes, or the bundled list, before refreshing them from the server
            (getDataRepository().getPreferences().getString(AppConstants.SharedPreferenceKey.PCC_PURPOSE, null)?.takeIf { it.isNotEmpty() }
                ?: getDataRepository().getResourceHelper().readRawResource(R.raw.pcc_purpose_list))?.run {
                    // A parse failure is swallowed, so a bad cache or bundled list only means the
                    // loader is shown and the server refresh still runs.
                    try {
                        val parsedData = getApiParser().parsePccPurposes(JSONObject(this))
                        if(parsedData is ApiResult.Success && parsedData.value is ArrayList<*>){
                            @Suppress("UNCHECKED_CAST")
                            val items = parsedData.value as? ArrayList<FormOption>
                            if(items!=null){
                                formData.put(FormData.DataField.PCCPurpose, items)
                                // Once local items are shown, the refresh below runs without a
                                // blocking loader.
                                showLoader = false
                                postEvent(
                                    ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    items.map {
                                        NationalityItem(it.id, it.title, -1)
                                    })
                                postLoading(ViewEvent.HIDE_LOADING, observerId)
                            }
                        }
                    }catch (_:Exception){}
            }
            if(showLoader) postLoading(ViewEvent.SHOW_LOADING,observerId)

            val purpose = withContext(Dispatchers.IO){
                fetchServiceCategories()
            }
            if(purpose is ApiResult.Success && purpose.value is ArrayList<*>){
                @Suppress("UNCHECKED_CAST")
                val items = purpose.value as? ArrayList<FormOption>
                if(items!=null){
                    // The raw response is cached so the next call can show it before the network
                    // returns.
                    getDataRepository().getPreferences().putString(AppConstants.SharedPreferenceKey.PCC_PURPOSE, purpose.json?.toString())
                    formData.put(FormData.DataField.PCCPurpose, items)
                    postEvent(
                        ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                        observerId,
                        items.map {
                            NationalityItem(it.id, it.title, -1)
                        })
                    postLoading(ViewEvent.HIDE_LOADING, observerId)
                }
            }
            // The hide here pairs with the show posted when no local list could be shown.
            if(showLoader) postLoading(ViewEvent.HIDE_LOADING, observerId)
        }
    }

    fun onPaymentVerified(observerId: String) {
        submitItemReference(observerId)
    }

    fun payFineInstallment(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            postLoading(ViewEvent.SHOW_LOADING, observerId)

            val result = withContext(Dispatchers.IO) {
                loadWithParamsMap(params)
            }

            when (result) {
                is ApiResult.Success -> {
                    // The installment transaction id becomes the reference number for the next
                    // screen.
                    formData.put(
                        FormData.DataField.ReferenceNumber,
                        formData.getString(FormData.DataField.FineInstallmentTransactionId)
                    )

                    navigateToDefault(observerId)
                }

                else -> {
                    // A non-Failure result that is not a Success reaches here with a null error.
                    val error = (result as? ApiResult.Failure)?.error

                    postEvent(ViewEvent.HANDLE_ERROR, observerId, error)
                }
            }
        }
    }

    fun loadDropdownOptions(purpose: String, language: String, observerId: String) {
        // A non-empty purpose wins over language. Only when both are empty is loadDropdownItems2
        // used.
        when {
            purpose.length > 0 -> loadListItems(purpose, observerId)
            language.length > 0 -> switchLanguage(language, observerId)
            else -> loadDropdownItems2(observerId)
        }
    }

    fun loadReferenceDetails2(observerId: String) {
        // Without a stored reference number nothing is fetched and no event is posted.
        formData.getString(FormData.DataField.ReferenceNumber)?.let { refNo ->
            fetchReferenceStatus(observerId, refNo)
        }
    }

    fun loadBiometricForm(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postLoading(ViewEvent.SHOW_LOADING, observerId)

            val pdfFile = withContext(Dispatchers.IO) {
                copyBiometricPdfAction()
            }

            // A null file posts no event, but the loader is still hidden below.
            pdfFile?.let {
                postEvent(ViewEvent.HANDLE_BIOMETRIC_FORM, observerId, it)
            }

            postLoading(ViewEvent.HIDE_LOADING, observerId)
        }
    }

    fun onOtpVerified(observerId: String) {
        checkLostItemStatus(observerId)
    }

    fun loadRacAccidents(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postLoading(ViewEvent.SHOW_LOADING, observerId)

            val result = withContext(Dispatchers.IO) {
                validateReferenceAction(observerId)
            }

            postLoading(ViewEvent.HIDE_LOADING, observerId)

            when (result) {
                is ApiResult.Success -> {
                    // A success whose value is not a list is reported as InvalidData.
                    val accidentList = result.value as? ArrayList<Any>

                    if (accidentList != null) {
                        formData.put(FormData.DataField.RACAccidentByRef, accidentList)
                        postEvent(ViewEvent.HANDLE_RAC_ACCIDENT_LIST, observerId, accidentList)
                    } else {
                        postEvent(ViewEvent.HANDLE_RAC_API_ERROR, observerId, ApiError.InvalidData)
                    }
                }

                else -> {
                    val error = (result as? ApiResult.Failure)?.error
                    postEvent(ViewEvent.HANDLE_RAC_API_ERROR, observerId, error)
                }
            }
        }
    }

    fun loadPaymentStatus(observerId: String) {
        formData.getString(FormData.DataField.ReferenceNumber)?.let { refNo ->
            viewModelScope.launch(Dispatchers.Main) {
                postLoading(ViewEvent.SHOW_LOADING, observerId)

                val result = withContext(Dispatchers.IO) {
                    paymentStatusFetcher(refNo)
                }

                postLoading(ViewEvent.HIDE_LOADING, observerId)

                when (result) {
                    is ApiResult.Success -> {
                        postEvent(ViewEvent.HANDLE_PAYMENT_STATUS, observerId, result.value)
                    }

                    is ApiResult.Failure -> {
                        // Any failure other than ServerError is replaced by a ServerError with
                        // code 0 and the localized message. The observer therefore always gets a
                        // ServerError here.
                        val error = (result.error as? ApiError.ServerError)
                            ?: ApiError.ServerError(0, getDataRepository().getResourceHelper().getLocalizedString(R.string.serverErrorDesc))
                        // Success and failure use the same event, so the observer tells them apart
                        // by the payload type.
                        postEvent(ViewEvent.HANDLE_PAYMENT_STATUS, observerId, error)
                    }
                }
            }
        }
    }

    fun onVerificationSuccess(
        observerId: String,
        verificationId: String,
        mobileNumber: String,
        eid: String?,
    ) {
        // These are stored before the service branch because the next steps read them from
        // formData.
        formData.put(FormData.DataField.OTPVerificationId, verificationId)
        formData.put(FormData.DataField.Mobile, mobileNumber)

        // A non-null eid overwrites any existing reference number.
        eid?.let {
            formData.put(FormData.DataField.ReferenceNumber, it)
        }

        // Without a selected master item the stored values stay, but no flow continues.
        val item: MasterItem = formData.getMasterItem() ?: return
        val serviceCode = item.id

        // Continue with the flow of the selected service
        when (serviceCode) {
            "101375" -> onOtpVerified(observerId)
            "989898" -> reloadData(observerId)
            "101379" -> loadReferenceDetails(observerId)
            "101408" -> onPaymentVerified(observerId)
            "101368" -> submitRefrainPaymentComplaint(observerId)
            "101185" -> submitChequeDetails(observerId)
            "101268" -> loadTwimcCaseDetails(observerId)
            "101377" -> refreshObserver(observerId)
            "101317" -> loadRacAccidents(observerId)
            "101374" -> loadReferenceDetails2(observerId)
            else -> navigateToDefault(observerId)
        }
    }
}
