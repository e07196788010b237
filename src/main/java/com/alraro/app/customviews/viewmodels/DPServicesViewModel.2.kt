package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alraro.app.utils.AppConstants
import g7.ApiParser
import g7.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import s6.AppRepository
import t7.BaseViewModel
import w6.CrewDetails
import w6.DiplomaticInquiry
import w6.FormData
import x6.DataRepository

class DPServicesViewModel(
    val context: Context,
    val dataRepository: DataRepository,
    val apiParser: ApiParser,
) : BaseViewModel() {


    /**
     * Both must be assigned before use. loadSailPermitCrewDetails reads formData before launching,
     * so an unset formData throws on the caller's thread.
     */
    lateinit var appRepository: AppRepository
    lateinit var formData: FormData

    fun loadDiplomaticInquiries(referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitEvent(ViewModelEvent.SHOW_LOADING, "")
            when (val result = withContext(Dispatchers.IO) {
                ItemFetcherByQueryAlt(this@DPServicesViewModel, referenceNo)
            }) {
                is ApiResult.Success<*> -> {
                    result.data()?.let {
                        (it as? DiplomaticInquiry)?.let { inquiry ->
                            val entityTypes = inquiry.entityTypesPref()
                            val entityTypesPref = readPreference(entityTypes, AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES)
                            inquiry.setEntityTypes(entityTypesPref)
                            postEvent(ViewModelEvent.HANDLE_DIPLOMATIC_INQUIRIES, "", it)
                            emitEvent(ViewModelEvent.HIDE_LOADING, "")
                        }
                    }

                }
                else -> {
                    val message = (result as? ApiResult.Failure)?.error()
                    postEvent(ViewModelEvent.HANDLE_ERROR, "", message)
                }
            }
            // Runs on every path, including success data that is not a DiplomaticInquiry, where no
            // inquiry event is posted.
            emitEvent(ViewModelEvent.HIDE_LOADING, "")
        }
    }
    fun loadSailPermitCrewDetails(
        plateCode: String,
        plateNumber: String,
        emirateValue: String?,
        observerId: String,
    ) {
        // Crew types are cleared before the lookup. A failed or empty result then never leaves a
        // previous vessel's crew in the form.
        formData.setField(FormData.DataField.SailPermitCrewTypes, null)
        viewModelScope.launch(Dispatchers.Main) {
            emitEvent(ViewModelEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                SubmitRequestJob(
                    this@DPServicesViewModel,
                    plateCode,
                    plateNumber,
                    emirateValue
                )
            }
            emitEvent(ViewModelEvent.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success<*> -> {
                    var obj: CrewDetails? = null
                    result.data()?.let {
                        (it as? CrewDetails)?.let { crewDetails ->
                            obj = crewDetails
                            // An empty crew list leaves the field null rather than storing an
                            // empty list.
                            if (crewDetails.crewMembers.isNotEmpty()) {
                                formData.setField(FormData.DataField.SailPermitCrewTypes, crewDetails.crewMembers)
                            }
                        }
                    }
                    // Success and failure use the same event, so the observer tells them apart by
                    // payload. A null payload means the success data was not CrewDetails.
                    postEvent(ViewModelEvent.HANDLE_SAIL_PERMIT_CREW_DETAILS, observerId, obj)
                }
                else -> {
                    postEvent(ViewModelEvent.HANDLE_SAIL_PERMIT_CREW_DETAILS, observerId, (result as ApiResult.Failure).error())
                }
            }
        }
    }
    fun postServiceRequest(observerId: String, params: HashMap<*,*>) {
        viewModelScope.launch(Dispatchers.Main) {
            emitEvent(ViewModelEvent.SHOW_LOADING, observerId)
            when (val result = withContext(Dispatchers.IO) {
                LoadServicesWithParamsLambda(
                    this@DPServicesViewModel,
                    params
                )
            }) {
                is ApiResult.Success<*> -> {
                    // Success hands over to loadRbcQuestions with the same observerId, and the
                    // loader is not hidden here.
                    loadRbcQuestions(observerId)
                }
                else -> {
                    val message = (result as? ApiResult.Failure)?.error()
                    postEvent(ViewModelEvent.HANDLE_ERROR, observerId, message)
                }
            }
        }
    }
    fun loadSurrogateCollection(observerId: String, params: HashMap<*,*>) {
        viewModelScope.launch(Dispatchers.Main) {
            emitEvent(ViewModelEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                SubmitFormDataJob(
                    this@DPServicesViewModel,
                    params
                )
            }
            // The loader is hidden before the result is dispatched, so observers handle the
            // response with no spinner showing.
            emitEvent(ViewModelEvent.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success<*> -> {
                    emitEvent(
                        ViewModelEvent.HANDLE_RELEASE_IMPOUND_SURROGATE_COLLECTION_RESPONSE,
                        observerId
                    )
                }

                else -> {
                    val message = (result as? ApiResult.Failure)?.error()
                    postEvent(ViewModelEvent.HANDLE_ERROR, observerId, message)
                }

            }
        }
    }

    fun loadDiplomaticInquiryReplies(referenceNumber: String) {
        viewModelScope.launch(Dispatchers.Main) {
            emitEvent(ViewModelEvent.SHOW_LOADING, "")
            when (val result = withContext(Dispatchers.IO) {
                LoadStatusLambda(this@DPServicesViewModel, referenceNumber)
            }) {
                is ApiResult.Success<*> -> {
                    (result.data() as? ArrayList<*>)?.let {
                        postEvent(
                            ViewModelEvent.HANDLE_DIPLOMATIC_INQUIRY_REPLIES,
                            "",
                            it
                        )
                    }
                }
                else -> {
                    val message = (result as? ApiResult.Failure)?.error()
                    postEvent(ViewModelEvent.HANDLE_ERROR, "", message)
                }
            }
            emitEvent(ViewModelEvent.HIDE_LOADING, "")
        }
    }


    fun loadDropdownItems(reqTypeId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Cleared only once a list has been posted and the loader hidden. A failure or a
            // non-list result still reaches the hide below, and no error event is sent.
            var keepLoading = true
            emitEvent(ViewModelEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                FetchServicesByCategoryJob(this@DPServicesViewModel, reqTypeId)
            }
            when (result) {
                is ApiResult.Success<*> -> {
                    val nativeServicesList = result.data().let {
                        it as? ArrayList<*>
                    }
                    nativeServicesList?.let {
                        postEvent(
                            ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            it
                        )
                        keepLoading = false
                        emitEvent(ViewModelEvent.HIDE_LOADING, observerId)
                    }
                }
            }
            if (keepLoading) {
                emitEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
        }
    }
    /**
     * Emitted straight away on the caller's thread, without a coroutine.
     */
    fun returnWithResult(observerId: String, value: Any?) {
        emitEvent(ViewModelEvent.RETURN_WITH_RESULT, observerId, value)
    }

    /**
     * Cache first, then network. A list parsed from the cached JSON is posted at once and the
     * loader is never shown. The network call still runs, so on success the observer gets
     * HANDLE_NATIVE_DROPDOWN_ITEMS a second time with fresh data.
     */
    fun loadRetiredRequestTypes(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            var keepLoading = true
            var retiredRequests: String?
            dataRepository.preferenceStore().getString(AppConstants.SharedPreferenceKey.RETIRED_REQ_TYPE, null).also { retiredRequests = it }
            retiredRequests?.let {
                try {
                    // This parse runs on the main dispatcher. Any exception, such as malformed
                    // JSON, drops the cached copy and falls through to the network.
                    val servicesResult = apiParser.parseResponse(JSONObject(it))
                    when (servicesResult) {
                        is ApiResult.Success<*> -> {
                            val nativeServicesList = servicesResult.data().let { data ->
                                data as? ArrayList<*>
                            }
                            nativeServicesList?.let { services ->
                                keepLoading = false
                                postEvent(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, services)
                                emitEvent(ViewModelEvent.HIDE_LOADING, observerId)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An unreadable cached copy is ignored; the network result below still applies
                }
            }
            // The loader is shown only when the cache gave no list, so a cached list is never
            // covered by a spinner while it refreshes.
            if (keepLoading) {
                emitEvent(ViewModelEvent.SHOW_LOADING, observerId)
            }
            val servicesResult = withContext(Dispatchers.IO) {
                FetchUserServicesJob(this@DPServicesViewModel)
            }
            when (servicesResult) {
                is ApiResult.Success<*> -> {
                    val requestTypes = servicesResult.data().let {
                        it as? ArrayList<*>
                    }
                    requestTypes?.let {
                        dataRepository.preferenceStore().also {
                            // Stores the raw response so the next call can rebuild the list
                            // through apiParser. A null rawJson stores null, which skips the cache
                            // step next time.
                            it.putString(AppConstants.SharedPreferenceKey.RETIRED_REQ_TYPE, servicesResult.rawJson()?.toString())
                        }
                        postEvent(ViewModelEvent.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, it)
                        emitEvent(ViewModelEvent.HIDE_LOADING, observerId)
                    }
                }
            }
            if (keepLoading) {
                emitEvent(ViewModelEvent.HIDE_LOADING, observerId)
            }
        }
    }

}
