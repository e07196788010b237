package com.alraro.app.customviews.viewmodels

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import com.alraro.app.AlraRo

import g7.ApiError
import g7.ApiParser
import g7.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import s6.DataRepository

import t7.BaseViewModel

import w6.FormData

class DPServicesViewModel(
    val context: Context,
    val apiParser: ApiParser
) : BaseViewModel() {

    /**
     * Must be assigned before any method here runs; reading an unassigned lateinit property
     * throws.
     */
    lateinit var formData: FormData
    var lastState = 0

    /**
     * One event for the observer identified by observerId, with an optional value that depends on
     * the event type.
     */
    data class Action(
        val type: ViewEvent,
        val observerId: String,
        val value: Any?
    )

    fun submitComplaint(observerId: String, complaintType: String) {
        /**
         * Runs on Main so the view events go out on the UI thread; only the request itself moves
         * to IO.
         */
        viewModelScope.launch(Dispatchers.Main) {
            sendAction(ViewEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                apiParser.getRefrainPaymentQuestions(complaintType)
            }
            // Loading is hidden before branching, so every outcome, success or failure, dismisses
            // it.
            sendAction(ViewEvent.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    // A payload that is not an ArrayList is reported as a generic error, not
                    // passed on.
                    val refrainQuestions = result.payload as? ArrayList<*>
                    if (refrainQuestions != null) {
                        formData[FormData.DataField.RefrainPaymentQuestions] = refrainQuestions
                        postAction(ViewEvent.HANDLE_REFRAIN_PAYMENT_QUESTIONS, observerId, refrainQuestions)
                    } else {
                        postAction(ViewEvent.HANDLE_ERROR, observerId, ApiError.Generic)
                    }
                }
                else -> postAction(ViewEvent.HANDLE_ERROR, observerId, (result as? ApiResult.Failure)?.error)
            }
        }
    }

    fun submitItemReference(observerId: String) {
        // Without a stored reference number nothing is sent and no event is posted.
        val referenceNumber = formData[FormData.DataField.ReferenceNumber] ?: return

        viewModelScope.launch(Dispatchers.Main) {
            sendAction(ViewEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                apiParser.getItemReference(referenceNumber)
            }
            sendAction(ViewEvent.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    val json = result.json
                    if (json != null) {
                        val refNo = json.optString("itemRefNo")
                        if (refNo != null) {
                            formData[FormData.DataField.ReferenceNumber] = refNo
                            openScreen(observerId)
                        } else {
                            postAction(ViewEvent.HANDLE_ERROR, observerId, ApiError.Generic)
                            goBack()
                        }
                    } else {
                        postAction(ViewEvent.HANDLE_ERROR, observerId, ApiError.Generic)
                    }
                }
                else -> postAction(ViewEvent.HANDLE_ERROR, observerId, (result as? ApiResult.Failure)?.error)
            }
        }
    }

    /**
     * No loading events here, and the items are posted whatever the request returned.
     */
    fun loadDropdownItems(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            val items = withContext(Dispatchers.IO) {
                apiParser.getDropdownItems()
            }
            postAction(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
        }
    }

    fun lookupLostItem(referenceNo: String, observerId: String) {
        // Stored before the request, so the number is kept even when the lookup fails.
        formData[FormData.DataField.LostItemReferenceNumber] = referenceNo

        viewModelScope.launch(Dispatchers.Main) {
            sendAction(ViewEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                apiParser.getRegisteredLostItems(referenceNo)
            }
            if (result is ApiResult.Success) {
                val json = result.json
                val responseJson = json?.optJSONObject("registeredLostItemsResponse")
                if (responseJson != null) {
                    formData[FormData.DataField.ReferenceNumber] = responseJson.optString("dpRefNo")
                    formData[FormData.DataField.Mobile] = responseJson.optString("maskedMobileNo")
                    formData[FormData.DataField.LostItemReferences] = responseJson.optJSONArray("registeredLostItems")
                    // Returning here skips the error post below, which every other path reaches.
                    postAction(ViewEvent.SHOW_SCREEN, observerId, DataRepository.LostItemPayment)
                    return@launch
                }
            }
            // A success without a response object reports an error without a value
            postAction(ViewEvent.HANDLE_ERROR, observerId, (result as? ApiResult.Failure)?.error)
        }
    }

    fun checkLostItemStatus(observerId: String) {
        // Returns silently, with no loading shown, when no reference number is stored.
        val referenceNumber = formData[FormData.DataField.ReferenceNumber] ?: return

        viewModelScope.launch(Dispatchers.Main) {
            sendAction(ViewEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                apiParser.getLostItemStatus(referenceNumber)
            }
            sendAction(ViewEvent.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    val json = result.json
                    if (json != null) {
                        json.optString("itemRefNo")?.let { formData[FormData.DataField.LostItemReferenceNumber] = it }

                        // On-hold is checked first, so it wins when isHold and itemFound are both
                        // true.
                        if (json.optBoolean("isHold")) {
                            val extras = Bundle().apply {
                                putString("EXTRA_LOST_ITEM_PASSPORT_STATUS", "LOST_ITEM_ON_HOLD")
                            }
                            openScreen(observerId, DataRepository.LostItemStatus, extras)
                        } else if (json.optBoolean("itemFound")) {
                            val extras = Bundle().apply {
                                putString("EXTRA_LOST_ITEM_PASSPORT_STATUS", "LOST_ITEM_FOUND")
                                // Picks the Arabic or default station field to match the app
                                // language.
                                val key = if (AlraRo.instance.isArabic()) "matchedAtAr" else "matchedAt"
                                putString("EXTRA_LOST_ITEM_PS", json.optString(key))
                            }
                            openScreen(observerId, DataRepository.LostItemStatus, extras)
                        } else {
                            val refs = json.optJSONArray("itemReferences")
                            // An empty reference array is treated as an error, the same as a
                            // missing one.
                            if (refs != null && refs.length() > 0) {
                                formData[FormData.DataField.LostItemReferences] = refs
                                openScreen(observerId)
                            } else {
                                postAction(ViewEvent.HANDLE_ERROR, observerId, ApiError.Generic)
                                goBack()
                            }
                        }
                    } else {
                        postAction(ViewEvent.HANDLE_ERROR, observerId, ApiError.Generic)
                        goBack()
                    }
                }
                else -> {
                    postAction(ViewEvent.HANDLE_ERROR, observerId, (result as? ApiResult.Failure)?.error)
                    goBack()
                }
            }
        }
    }

}
