package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.z_2
import com.alraro.app.utils.AppConstants
import g7.ApiParser
import g7.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import s6.DataRepository as ScreenRepository
import t7.BaseViewModel
import w6.FormData
import b7.DataRepository
import x6.DataRepository as LocationDataRepository

class DPServicesViewModel(
    private val context: Context,
    private val locationUtils: LocationDataRepository,
    dataRepository: DataRepository,
    val apiParser: ApiParser
) : BaseViewModel(dataRepository) {

    private var lastState = 0
    private var currentState = 0

    private var nativeScreen: ScreenRepository? = null
    var actionLiveData = z_2<Any>()
    private var formData = FormData()
    val itemList = ArrayList<Any>()


    fun getNativeScreen(): ScreenRepository? {
        return nativeScreen
    }

    fun getFormData(): FormData {
        return formData
    }

    fun loadReligions(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Stays true until cached items have been posted. After that it suppresses the loading
            // indicator and the final hide.
            var reLoadDataOnFailure = true
            // Show cached items first; the loading indicator is only used when nothing was cached
            val cache = dataRepository.getPreferenceStore()
                .getString(AppConstants.SharedPreferenceKey.RELIGIONS, null)

            if (cache != null) {
                // A malformed or unparsable cache entry is ignored here, so the method behaves as
                // if nothing was cached.
                try {
                    val headersParser = apiParser.parseReligions(JSONObject(cache))
                    val result = if (headersParser is ApiResult.Success) {
                        headersParser.data as? ArrayList<*>
                    } else null

                    if (result != null) {
                        reLoadDataOnFailure = false
                        postEvent(
                            ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId, result
                        )
                        postEvent(ViewEvent.HIDE_LOADING, observerId)
                    }
                } catch (e: Exception) {
                    //Nothing to do
                }
            }

            if (reLoadDataOnFailure) {
                postEvent(ViewEvent.SHOW_LOADING, observerId)
            }

            // The network fetch runs even after a cache hit, so a successful response refreshes
            // the dropdown with newer items.
            val result = withContext(Dispatchers.IO) {
                dataRepository.getReligions()
            }

            when (result) {
                is ApiResult.Success -> {
                    val data = result.data as? ArrayList<*>
                    // Only a list result replaces the stored cache. The raw response JSON is
                    // stored so the parser above can read it back next time.
                    data?.let { it ->
                        dataRepository.getPreferenceStore().putString(
                            AppConstants.SharedPreferenceKey.RELIGIONS, result.json?.toString()
                        )
                        postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, it)
                        postEvent(ViewEvent.HIDE_LOADING, observerId)
                    }
                }
                else -> {
                }
            }

            // Hides the indicator shown above even when the fetch failed. If the fetch fails after
            // a cache hit, nothing is posted and the cached items stay.
            if (reLoadDataOnFailure) {
                postEvent(ViewEvent.HIDE_LOADING, observerId)
            }
        }

    }

    /**
     * Same cache-then-network flow as loadReligions, under the RELATION_TYPES key and parser.
     */
    fun loadRelationTypes(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            var reLoadDataOnFailure = true
            // Show cached items first; the loading indicator is only used when nothing was cached
            val cache = dataRepository.getPreferenceStore()
                .getString(AppConstants.SharedPreferenceKey.RELATION_TYPES, null)

            if (cache != null) {
                try {
                    val headersParser = apiParser.parseRelationTypes(JSONObject(cache))
                    val result = if (headersParser is ApiResult.Success) {
                        headersParser.data as? ArrayList<*>
                    } else null

                    if (result != null) {
                        reLoadDataOnFailure = false
                        postEvent(
                            ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId, result
                        )
                        postEvent(ViewEvent.HIDE_LOADING, observerId)
                    }
                } catch (e: Exception) {
                    //Nothing to do
                }
            }

            if (reLoadDataOnFailure) {
                postEvent(ViewEvent.SHOW_LOADING, observerId)
            }

            val result = withContext(Dispatchers.IO) {
                dataRepository.getRelationTypes()
            }

            when (result) {
                is ApiResult.Success -> {
                    val data = result.data as? ArrayList<*>
                    data?.let { it ->
                        dataRepository.getPreferenceStore().putString(
                            AppConstants.SharedPreferenceKey.RELATION_TYPES, result.json?.toString()
                        )
                        postEvent(ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, it)
                        postEvent(ViewEvent.HIDE_LOADING, observerId)
                    }
                }
                else -> {
                }
            }

            if (reLoadDataOnFailure) {
                postEvent(ViewEvent.HIDE_LOADING, observerId)
            }
        }
    }

    fun loadDiplomaticAttachments(id: String, forReplyAttachments: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            // The flag goes with both loading events so the receiver can tell which attachment
            // list is loading.
            postEvent(ViewEvent.SHOW_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS,
                "", forReplyAttachments)

            val attachments = withContext(Dispatchers.IO) {
                dataRepository.getDiplomaticInquiryAttachments(id)
            }

            when(attachments) {
                is ApiResult.Success -> {
                    (attachments.data as? ArrayList<*>)?.let {
                        // A success whose data is not a list posts nothing, but the loading
                        // indicator is still hidden below.
                        postEvent(
                            if (forReplyAttachments) {
                                ViewEvent.HANDLE_DIPLOMATIC_INQUIRY_REPLY_ATTACHMENTS
                            } else {
                                ViewEvent.HANDLE_DIPLOMATIC_INQUIRY_ATTACHMENTS
                            },
                            "", it
                        )
                    }
                }
                else -> {
                    // Any non-success result lands here. For a result that is not a Failure, the
                    // posted error is null.
                    postEvent(ViewEvent.HANDLE_ERROR, "", (attachments as? ApiResult.Failure)?.error)
                }
            }

            postEvent(ViewEvent.HIDE_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS,
                "", forReplyAttachments)
        }
    }

    fun releaseImpoundInquiry(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewEvent.SHOW_LOADING, observerId)

            val submissionResult = withContext(Dispatchers.IO) {
                dataRepository.releaseImpoundInquiry(params)
            }

            // The indicator is hidden before the outcome is posted, on both success and failure.
            postEvent(ViewEvent.HIDE_LOADING, observerId)

            when (submissionResult) {
                is ApiResult.Success -> {
                    postEvent(ViewEvent.HANDLE_RELEASE_IMPOUND_INQUIRY_RESULT,
                        observerId, submissionResult.json)
                }
                else -> {
                    val failureResult = (submissionResult as? ApiResult.Failure)
                    postEvent(
                        ViewEvent.HANDLE_ERROR,
                        observerId, failureResult?.error)
                }
            }
        }
    }

    fun getPayment(observerId: String?) {
        val ref = formData.getFieldValue(FormData.DataField.ReferenceNumber)
        // Without a reference number in the form data, no request is made and no event is posted,
        // not even an error.
        if (ref != null) {

            viewModelScope.launch(Dispatchers.Main) {
                postEvent(ViewEvent.SHOW_LOADING, observerId)
                val result = withContext(Dispatchers.IO) {
                    dataRepository.getPaymentDetails(ref)
                }

                postEvent(ViewEvent.HIDE_LOADING, observerId)

                when (result) {
                    is ApiResult.Success -> {
                        // The returned payment details are not used here. Success only opens the
                        // payment screen.
                        openScreen(observerId, ScreenRepository.Payment)
                    }
                    else -> {
                        val message = (result as? ApiResult.Failure)?.error
                        postEvent(ViewEvent.HANDLE_ERROR, observerId, message)
                    }
                }
            }
        }
    }


}
