/*
 * Drives the native service screens. Each public method runs one lookup, request or step change,
 * and it reports back only through ViewModelAction events on nativeAction, addressed by an
 * observer id. Most methods launch on the main dispatcher and post SHOW_LOADING. They then run a
 * repository, loader or parser call on Dispatchers.IO and post the result and HIDE_LOADING.
 * Dropdown loaders first re-parse the raw JSON kept in preferences, then refresh it from the
 * server and store the new JSON. Shared state lives in formData and in items and currentScreen,
 * the ordered steps set by handleLaunchBundle and moved by openScreen, advanceStep and the back
 * methods.
 */
package com.alraro.app.customviews.viewmodels

import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.remote.ApiError
import app.remote.ApiResult
import app.remote.ResponseParser
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.customviews.file_criminal_complaint.ComplaintAttachmentKeys
import com.alraro.app.customviews.file_criminal_complaint.ComplaintAttachmentKeys.AttachmentKey
import com.alraro.app.data.model.db.FinancialCase
import com.alraro.app.data.model.db.MasterItem
import com.alraro.app.ui.base.BaseViewModel
import com.alraro.app.ui.nativeservices.diplomaticservice.models.DiplomaticInquiry
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.LocationUtils
import app.spinner.Entity2
import app.prefs.AppPreferences
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import screens.ServiceScreen
import app.model.CaseSummary
import org.json.JSONArray
import org.json.JSONObject
import q6.FormBuilder
import repository.DataRepository
import repository.RemoteDataSource
import app.cache.AppDataRepository
import s6.LookupType
import s6.Region
import s6.ServiceItem
import s6.ServiceListener
import services.ServiceDetails
import state.ServiceState
import app.questions.FieldType
import app.ui.attachment.BaseFieldView
import app.model.PlateDetails
import model.FormData
import app.model.FinancialRecord
import com.alraro.app.data.model.db.PCCPurpose

/**
 * context and locationUtils are kept for the view model's lifetime, and locationUtils is only
 * asked for the current location, in loadDropZones. dataRepository goes to BaseViewModel, and the
 * methods read it back from there. apiParser is handed to repository calls and also re-parses the
 * JSON kept in preferences, so a cached list is built by the same code as a fresh one.
 */
class DPServicesViewModel(
    val context: Context,
    private val locationUtils: LocationUtils,
    dataRepository: DataRepository,
    val apiParser: ResponseParser
) : BaseViewModel(dataRepository) {

    /**
     * Moved one step up by incrementLoadCount and one step down by decrementLoadCount, with no
     * bounds applied.
     */
    private var lastState = 0
    private var currentState = 0

    /**
     * Handed out unchanged by getNativeScreen.
     */
    private var nativeScreen: ServiceScreen? = null
    /**
     * Every event from postEvent and postAction lands here as a ViewModelAction. The observer id
     * inside it lets several screens that share this view model pick out their own events. The
     * diplomatic inquiry methods post with an empty id.
     */
    val nativeAction = MutableLiveData<ViewModelAction>()
    /**
     * Form state shared by every step of the flow; values written by one request are read by later
     * ones. For example, onSaveServiceSuccess stores ReferenceNumber, which getPayment,
     * submitQuestions and the lost item methods need before they send anything.
     */
    var formData = FormData()
    /**
     * Reads whatever formData holds now, so assigning a new FormData also changes what data
     * returns.
     */
    val data: FormData get() = formData

    /**
     * Looks the unified number up like verifyUniNumber, but answers with
     * HANDLE_NATIVE_VIEW_VERIFY_UID_RESULT: the registered mobile number ("" when none) paired
     * with isMain.
     */
    fun verifyPersonUnifiedNumberNotLinkedToEmiratesId(observerId: String, uniNumber: String, isMain: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            // The lookup runs on the IO dispatcher and the coroutine resumes on Main, so the
            // events below are posted from the main thread in order.
            val jobResult = withContext(Dispatchers.IO) {
                ServiceDetailsLoader(this@DPServicesViewModel, uniNumber).load()
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            if (jobResult is ApiResult.Success) {
                // Success data that is not a String counts as an unknown number: the localized
                // invalid-number text goes out as HANDLE_NATIVE_VIEW_ERROR, not as HANDLE_ERROR.
                val mobile = jobResult.data as? String
                if (mobile != null) {
                    postEvent(ViewModelActionType.HANDLE_NATIVE_VIEW_VERIFY_UID_RESULT, observerId, Pair(mobile, isMain))
                } else {
                    postEvent(
                        ViewModelActionType.HANDLE_NATIVE_VIEW_ERROR, observerId,
                        dataRepository.localizationManager().getLocalizedString(R.string.gcc_invalidpersonunifiednumber)
                    )
                }
            } else {
                // A Failure posts its ApiError; any other result shape posts a null error.
                postEvent(ViewModelActionType.HANDLE_ERROR, observerId, (jobResult as? ApiResult.Failure)?.error)
            }
        }
    }
    /** The sub-categories of a neighbourhood report main category, for its dependent dropdown. */
    fun getNHPSubCategories(mainCategoryId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository().fetchNeighbourhoodSubCategories(mainCategoryId, apiParser)
            }
            ((result as? ApiResult.Success)?.data as? ArrayList<*>)?.let {
                postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, it)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }
    val itemList = ArrayList<Any>()


    fun getNativeScreen(): ServiceScreen? {
        return nativeScreen
    }

    fun loadReligions(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Stays true until cached items have been posted. It decides whether SHOW_LOADING is
            // sent and whether the closing HIDE_LOADING below is needed.
            var reLoadDataOnFailure = true
            // Show cached items first; the loading indicator is only used when nothing was cached
            val cache = dataRepository.preferenceStore
                .getString(AppConstants.SharedPreferenceKey.RELIGIONS, null)

            if (cache != null) {
                try {
                    // The preference holds the raw JSON of an earlier response, so it goes through
                    // the same parser as fresh data. A corrupt string throws inside JSONObject and
                    // is swallowed below, which leaves the loader to be shown.
                    val headersParser = apiParser.parseReligions(JSONObject(cache))
                    val result = if (headersParser is ApiResult.Success) {
                        headersParser.data as? ArrayList<*>
                    } else null

                    if (result != null) {
                        reLoadDataOnFailure = false
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId, result
                        )
                        // The cached list counts as loaded, so the loader is hidden at once.
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                } catch (e: Exception) {
                    //Nothing to do
                }
            }

            if (reLoadDataOnFailure) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }

            // The server is asked even when the cache was shown, so the dropdown can receive two
            // lists: the cached one first, then the fresh one.
            val result = withContext(Dispatchers.IO) {
                dataRepository.getReligions(apiParser)
            }

            when (result) {
                is ApiResult.Success -> {
                    // Only a list counts as success. The raw response JSON, not the parsed list,
                    // is what gets stored for the next call.
                    val data = result.data as? ArrayList<*>
                    data?.let { it ->
                        dataRepository.preferenceStore.putString(
                            AppConstants.SharedPreferenceKey.RELIGIONS, result.json?.toString()
                        )
                        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, it)
                        // HIDE_LOADING goes out with the fresh list whether or not a loader was
                        // shown, so the observer can receive it more than once.
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                }
                else -> {
                }
            }

            // Matches the SHOW_LOADING sent when nothing was cached. On the cached path no loader
            // was started here, so this one is skipped.
            if (reLoadDataOnFailure) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }

    }

    /**
     * Same cache-then-refresh steps as loadReligions, under RELATION_TYPES. The fresh response
     * written below is read back by parseRelationTypes on the next call, so it must have the shape
     * that parser reads.
     */
    fun loadRelationTypes(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            var reLoadDataOnFailure = true
            // Show cached items first; the loading indicator is only used when nothing was cached
            val cache = dataRepository.preferenceStore
                .getString(AppConstants.SharedPreferenceKey.RELATION_TYPES, null)

            if (cache != null) {
                try {
                    // A cache that fails to parse, or that parses to something other than a list,
                    // is treated as absent.
                    val headersParser = apiParser.parseRelationTypes(JSONObject(cache))
                    val result = if (headersParser is ApiResult.Success) {
                        headersParser.data as? ArrayList<*>
                    } else null

                    if (result != null) {
                        reLoadDataOnFailure = false
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId, result
                        )
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                } catch (e: Exception) {
                    //Nothing to do
                }
            }

            if (reLoadDataOnFailure) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }

            // A failed request posts no error; the dropdown keeps the cached items or stays empty.
            val result = withContext(Dispatchers.IO) {
                dataRepository.getRelationTypes(apiParser)
            }

            when (result) {
                is ApiResult.Success -> {
                    val data = result.data as? ArrayList<*>
                    data?.let { it ->
                        dataRepository.preferenceStore.putString(
                            AppConstants.SharedPreferenceKey.RELATION_TYPES, result.json?.toString()
                        )
                        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, it)
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                }
                else -> {
                }
            }

            // Hides only the loader this method showed itself.
            if (reLoadDataOnFailure) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /**
     * forReplyAttachments chooses both the loading event pair and the result event. The original
     * and reply attachment lists can therefore load side by side without one hiding the other's
     * loader. Every event goes out with an empty observer id.
     */
    fun loadDiplomaticAttachments(id: String, forReplyAttachments: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS,
                "", forReplyAttachments)

            val attachments = withContext(Dispatchers.IO) {
                dataRepository.getDiplomaticInquiryAttachments(id, apiParser)
            }

            when(attachments) {
                is ApiResult.Success -> {
                    (attachments.data as? ArrayList<*>)?.let {
                        // Reply attachments and the inquiry's own attachments arrive under
                        // separate event types, each with the same list payload.
                        postEvent(
                            if (forReplyAttachments) {
                                ViewModelActionType.HANDLE_DIPLOMATIC_INQUIRY_REPLY_ATTACHMENTS
                            } else {
                                ViewModelActionType.HANDLE_DIPLOMATIC_INQUIRY_ATTACHMENTS
                            },
                            "", it
                        )
                    }
                }
                else -> {
                    // Only a Failure lands here. Success data that is not a list posts nothing,
                    // though the attachment loader is still hidden below.
                    postEvent(ViewModelActionType.HANDLE_ERROR, "", (attachments as? ApiResult.Failure)?.error)
                }
            }

            postEvent(ViewModelActionType.HIDE_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS,
                "", forReplyAttachments)
        }
    }

    /**
     * params is sent as is. The result event carries the raw response JSON, not parsed data, so
     * the observer reads the fields it needs itself.
     */
    fun releaseImpoundInquiry(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            val submissionResult = withContext(Dispatchers.IO) {
                dataRepository.releaseImpoundInquiry(params, apiParser)
            }

            // The loader is hidden before the result or error event, so neither appears under it.
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)

            when (submissionResult) {
                is ApiResult.Success -> {
                    postEvent(ViewModelActionType.HANDLE_RELEASE_IMPOUND_INQUIRY_RESULT,
                        observerId, submissionResult.json)
                }
                else -> {
                    val failureResult = (submissionResult as? ApiResult.Failure)
                    postEvent(
                        ViewModelActionType.HANDLE_ERROR,
                        observerId, failureResult?.error)
                }
            }
        }
    }

    /**
     * Needs a ReferenceNumber in the form; without one nothing is sent and no event is posted, not
     * even a loader. reloadData reaches this method.
     */
    fun getPayment(observerId: String?) {
        val ref = formData.getFieldValue(FormData.DataKey.ReferenceNumber)
        if (ref != null) {

            viewModelScope.launch(Dispatchers.Main) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
                val result = withContext(Dispatchers.IO) {
                    // The payment details returned are neither stored nor posted; success only
                    // opens the Payment screen.
                    dataRepository.getPaymentDetails(ref, apiParser)
                }

                postEvent(ViewModelActionType.HIDE_LOADING, observerId)

                when (result) {
                    is ApiResult.Success -> {
                        // observerId may be null, and orEmpty gives openScreen an empty id
                        // instead. Payment is passed explicitly, so currentScreen moves only if
                        // Payment is one of the flow's steps.
                        openScreen(observerId.orEmpty(), ServiceScreen.Payment, null)
                    }
                    else -> {
                        val message = (result as? ApiResult.Failure)?.error
                        postEvent(ViewModelActionType.HANDLE_ERROR, observerId, message)
                    }
                }
            }
        }
    }

    /**
     * Must be assigned from outside before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appRepository: AppDataRepository

    fun loadDiplomaticInquiries(referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, "")
            when (val result = withContext(Dispatchers.IO) {
                // The loader gets this view model and the reference number, and its success data
                // is expected to be a ServiceInquiry.
                ItemFetcherByQueryAlt(this@DPServicesViewModel, referenceNo).load()
            }) {
                is ApiResult.Success -> {
                    result.data?.let {
                        (it as? app.model.ServiceInquiry)?.let { inquiry ->
                            val entityTypes = inquiry.serviceEntity
                            // The entity type id is turned into its label from the cached
                            // DIPLOMATIC_SERVICE_ENTITY_TYPES list and written into note. With no
                            // cached list, or no matching id, note becomes an empty string.
                            val entityTypesPref = getDropdownLabel(entityTypes, AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES)
                            inquiry.note = entityTypesPref
                            postEvent(ViewModelActionType.HANDLE_DIPLOMATIC_INQUIRIES, "", it)
                            postEvent(ViewModelActionType.HIDE_LOADING, "")
                        }
                    }

                }
                else -> {
                    val message = (result as? ApiResult.Failure)?.error
                    postEvent(ViewModelActionType.HANDLE_ERROR, "", message)
                }
            }
            // Runs on every path, including success data that is not a ServiceInquiry, where no
            // inquiry event is posted.
            postEvent(ViewModelActionType.HIDE_LOADING, "")
        }
    }
    fun loadSailPermitCrewDetails(
        plateCode: String,
        plateNumber: String,
        emirateValue: String?,
        observerId: String,
    ) {
        // Crew types of the previous plate are cleared before the request, so a failed or empty
        // lookup cannot leave them in the form.
        formData.setField(FormData.DataKey.SailPermitCrewTypes, null)
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // Inside withContext, this is the IO CoroutineScope, which the job receives
                // through invoke.
                SubmitRequestJob(
                    this@DPServicesViewModel,
                    plateCode,
                    plateNumber,
                    emirateValue
                ).invoke(this)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    var obj: PlateDetails? = null
                    result.data?.let {
                        (it as? PlateDetails)?.let { crewDetails ->
                            obj = crewDetails
                            // An empty crew list is not written, so the field stays null from the
                            // reset above.
                            if (crewDetails.crewTypeList.isNotEmpty()) {
                                formData.setField(FormData.DataKey.SailPermitCrewTypes, crewDetails.crewTypeList)
                            }
                        }
                    }
                    // Success and failure use the same event, so the observer tells them apart by
                    // payload. A null payload means the success data was not PlateDetails.
                    postEvent(ViewModelActionType.HANDLE_SAIL_PERMIT_CREW_DETAILS, observerId, obj)
                }
                else -> {
                    postEvent(ViewModelActionType.HANDLE_SAIL_PERMIT_CREW_DETAILS, observerId, (result as ApiResult.Failure).error)
                }
            }
        }
    }
    /**
     * Used by submitChequeDetails. On success the loader is left up, because loadRbcQuestions
     * posts its own SHOW_LOADING and HIDE_LOADING and the chain ends with that request's events.
     * Only the failure path hides the loader here.
     */
    fun postServiceRequest(observerId: String, params: HashMap<*,*>) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            when (val result = withContext(Dispatchers.IO) {
                LoadServicesWithParamsLambda(
                    this@DPServicesViewModel,
                    params
                ).invoke(this)
            }) {
                is ApiResult.Success -> {
                    loadRbcQuestions(observerId)
                }
                else -> {
                    val message = (result as? ApiResult.Failure)?.error
                    // The loader is hidden before the error, so the message is not covered by it.
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    postEvent(ViewModelActionType.HANDLE_ERROR, observerId, message)
                }
            }
        }
    }
    /**
     * Reached through releaseImpoundSurrogateCollection. Success posts its event with no payload,
     * so the observer only learns that the request went through.
     */
    fun loadSurrogateCollection(observerId: String, params: HashMap<*,*>) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                SubmitFormDataJob(
                    this@DPServicesViewModel,
                    params
                ).invoke(this)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    postEvent(
                        ViewModelActionType.HANDLE_RELEASE_IMPOUND_SURROGATE_COLLECTION_RESPONSE,
                        observerId
                    )
                }

                else -> {
                    val message = (result as? ApiResult.Failure)?.error
                    postEvent(ViewModelActionType.HANDLE_ERROR, observerId, message)
                }

            }
        }
    }

    /**
     * The replies come back as one list event with an empty observer id, and the loader is hidden
     * on every path.
     */
    fun loadDiplomaticInquiryReplies(referenceNumber: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, "")
            when (val result = withContext(Dispatchers.IO) {
                // loadStatusLambda is given only the reference number.
                loadStatusLambda(referenceNumber)
            }) {
                is ApiResult.Success -> {
                    (result.data as? ArrayList<*>)?.let {
                        postEvent(
                            ViewModelActionType.HANDLE_DIPLOMATIC_INQUIRY_REPLIES,
                            "",
                            it
                        )
                    }
                }
                else -> {
                    val message = (result as? ApiResult.Failure)?.error
                    postEvent(ViewModelActionType.HANDLE_ERROR, "", message)
                }
            }
            postEvent(ViewModelActionType.HIDE_LOADING, "")
        }
    }


    /**
     * keepLoading stays true until items are posted; the HIDE_LOADING posted with them makes the
     * trailing one unnecessary. A failed request posts no error here: the loader just goes away.
     */
    fun loadDropdownItems(reqTypeId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            var keepLoading = true
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // The job gets this view model and reqTypeId. Its data must be a list to reach the
                // dropdown.
                FetchServicesByCategoryJob(this@DPServicesViewModel, reqTypeId).invoke(this)
            }
            when (result) {
                is ApiResult.Success -> {
                    val nativeServicesList = result.data.let {
                        it as? ArrayList<*>
                    }
                    nativeServicesList?.let {
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            it
                        )
                        keepLoading = false
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                }
            }
            if (keepLoading) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }
    /**
     * Posts value as is, null included, under RETURN_WITH_RESULT for the given observer.
     */
    fun returnWithResult(observerId: String, value: Any?) {
        postEvent(ViewModelActionType.RETURN_WITH_RESULT, observerId, value)
    }

    /**
     * Cache-then-refresh like loadReligions, under RETIRED_REQ_TYPE. The cached copy is parsed by
     * parseRetiredRequestTypes, while the refresh comes from FetchUserServicesJob, so that job's
     * response JSON must also suit parseRetiredRequestTypes.
     */
    fun loadRetiredRequestTypes(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            var keepLoading = true
            var retiredRequests: String?
            dataRepository.preferenceStore.getString(AppConstants.SharedPreferenceKey.RETIRED_REQ_TYPE, null).also { retiredRequests = it }
            // retiredRequests holds the stored string; null means there is no cached copy and this
            // block is skipped.
            retiredRequests?.let {
                try {
                    val servicesResult = apiParser.parseRetiredRequestTypes(JSONObject(it))
                    when (servicesResult) {
                        is ApiResult.Success -> {
                            val nativeServicesList = servicesResult.data.let { data ->
                                data as? ArrayList<*>
                            }
                            nativeServicesList?.let { services ->
                                keepLoading = false
                                postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, services)
                                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                            }
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    // An unreadable cached copy is ignored; the network result below still applies
                }
            }
            // Here keepLoading means nothing could be shown from the cache, so the loader is
            // needed while the request runs.
            if (keepLoading) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            val servicesResult = withContext(Dispatchers.IO) {
                FetchUserServicesJob(this@DPServicesViewModel).invoke(this)
            }
            when (servicesResult) {
                is ApiResult.Success -> {
                    val requestTypes = servicesResult.data.let {
                        it as? ArrayList<*>
                    }
                    requestTypes?.let {
                        dataRepository.preferenceStore.also {
                            // Stores the raw response so the next call can rebuild the list
                            // through apiParser. A null json stores null, which skips the cache
                            // step next time.
                            it.putString(AppConstants.SharedPreferenceKey.RETIRED_REQ_TYPE, servicesResult.json?.toString())
                        }
                        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, it)
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                }
            }
            // Hides the loader started above; on the cached path none was started.
            if (keepLoading) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /**
     * A local of the same name in advanceStep shadows this field, so advancing a step leaves it
     * unchanged.
     */
    var currentIndex = 0

    private var serviceDetails: ServiceDetails? = null

    /** Loads the cached dropdown items for [key] in the background and posts them to [observerId]. */
    fun loadPreferenceItems(key: AppConstants.SharedPreferenceKey, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val items = withContext(Dispatchers.IO) {
                // Reads preferences only and makes no request. A key that was never stored, or one
                // getCachedDropdownItems has no parser for, posts null items.
                getCachedDropdownItems(key)
            }
            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
        }
    }

    /** Returns the cached label for a given ID from a cached dropdown, or an empty string. */
    fun getDropdownLabel(id: String, key: AppConstants.SharedPreferenceKey): String {
        // Synchronous: the stored JSON is parsed on the calling thread on every call.
        val items = getCachedDropdownItems(key)
        // Only LookupItem entries are searched, by id, and the result is their itemKey. Example: a
        // cached LookupItem with id "3" and itemKey "X" gives "X" for id "3". Id "4", a missing
        // cache or a list of other item types gives "".
        return items?.filterIsInstance<app.spinner.LookupItem>()?.find { it.id == id }?.itemKey.orEmpty()
    }

    /** For sail permits: checks cache first, then always refreshes from the API. Shows loading only when nothing was cached. */
    fun loadSailPermitPlates(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val repo = dataRepository.preferences()
            val cached = repo.getString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PLATE_CODE, null)
            // Post cached data immediately so dropdown is populated without a spinner
            val hasCachedData = if (cached != null) {
                try {
                    val parsed = apiParser.parseStringList(JSONObject(cached))
                    // The cast cannot check element types at run time, so any ArrayList passes as
                    // ArrayList<Entity2>.
                    val items = if (parsed is ApiResult.Success) parsed.data as? ArrayList<Entity2> else null
                    if (items != null) {
                        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                        true
                    } else false
                } catch (e: Exception) { false }
            } else false
            // Unlike most loaders here, the cache branch posts no HIDE_LOADING; none is needed
            // because no loader was shown.
            if (!hasCachedData) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            // Always refresh from the API so the cached list stays current
            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.loadSailPermitPlateCodes(apiParser)
            }
            // A failed refresh posts no error, and the cached list, if any, stays in the dropdown.
            if (apiResult is ApiResult.Success) {
                val items = apiResult.data as? ArrayList<Entity2>
                if (items != null) {
                    // Persist fresh data and update the dropdown
                    repo.putString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PLATE_CODE, apiResult.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                }
            }
            // Pairs with the SHOW_LOADING above and is skipped when the cache was shown.
            if (!hasCachedData) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /** For sail permits plate suffix: checks cache first, then always refreshes from the API. Shows loading only when nothing was cached. */
    fun loadSailPermitSuffix(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val repo = dataRepository.preferences()
            // The suffix list has its own cache key, separate from the plate code list.
            val cached = repo.getString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PLATE_SUFFIX, null)
            // Post cached data immediately so dropdown is populated without a spinner
            val hasCachedData = if (cached != null) {
                try {
                    // The suffix cache is parsed with parseStringList, while the port cache
                    // below uses parsePortList.
                    val parsed = apiParser.parseStringList(JSONObject(cached))
                    val items = if (parsed is ApiResult.Success) parsed.data as? ArrayList<Entity2> else null
                    if (items != null) {
                        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                        true
                    } else false
                } catch (e: Exception) { false }
            } else false
            if (!hasCachedData) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            // Always refresh from the API so the cached list stays current
            val apiResult = withContext(Dispatchers.IO) {
                // A failed request leaves the cached suffixes, if any, in the dropdown and posts
                // no error.
                dataRepository.loadSailPermitPlateSuffixes(apiParser)
            }
            if (apiResult is ApiResult.Success) {
                val items = apiResult.data as? ArrayList<Entity2>
                if (items != null) {
                    // Persist fresh data and update the dropdown
                    repo.putString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PLATE_SUFFIX, apiResult.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                }
            }
            if (!hasCachedData) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /** For sail permits port: same as loadSailPermitPlates but reads/writes the SAIL_PERMIT_PORT key. */
    fun loadSailPermitPort(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val repo = dataRepository.preferences()
            // Arrival and departure port dropdowns both load through here. They read and refresh
            // the one SAIL_PERMIT_PORT cache and show the same list.
            val cached = repo.getString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PORT, null)
            // Post cached data immediately so dropdown is populated without a spinner
            val hasCachedData = if (cached != null) {
                try {
                    val parsed = apiParser.parsePortList(JSONObject(cached))
                    val items = if (parsed is ApiResult.Success) parsed.data as? ArrayList<Entity2> else null
                    if (items != null) {
                        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                        true
                    } else false
                } catch (e: Exception) { false }
            } else false
            if (!hasCachedData) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            // Always refresh from the API so the cached list stays current
            val apiResult = withContext(Dispatchers.IO) {
                // Success data must be a list to be cached and posted; anything else is dropped
                // without an error.
                dataRepository.loadSailPermitPorts(apiParser)
            }
            if (apiResult is ApiResult.Success) {
                val items = apiResult.data as? ArrayList<Entity2>
                if (items != null) {
                    // Persist fresh data and update the dropdown
                    repo.putString(AppConstants.SharedPreferenceKey.SAIL_PERMIT_PORT, apiResult.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                }
            }
            if (!hasCachedData) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /** Sends [params] while showing loading; on success moves on, otherwise posts the error. */
    fun refreshServicesWithParams(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // Used by submitQuestions for the answered questions; params travel to the
                // repository unchanged.
                dataRepository.refreshServices(params, apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            if (result is ApiResult.Success) {
                // With no screen given, openScreen advances currentScreen to the next step in
                // items and shows it.
                openScreen(observerId, extras = null)
            } else {
                val error = (result as? ApiResult.Failure)?.error
                postEvent(ViewModelActionType.HANDLE_ERROR, observerId, error)
            }
        }
    }

    /** Sends the answered questions together with the form's reference number, if there is one. */
    fun submitQuestions(observerId: String, jsonArray: JSONArray) {
        // Without a reference number nothing is sent and no event is posted.
        val referenceNumber = formData.getValue(FormData.DataKey.ReferenceNumber)
        if (referenceNumber != null) {
            val params = HashMap<String, Any>()
            // The questions array is sent under "questions", next to the reference under
            // "referenceNo".
            params["referenceNo"] = referenceNumber
            params["questions"] = jsonArray
            refreshServicesWithParams(observerId, params)
        }
    }

    /** Same flow as refreshServicesWithParams, sent through a different repository call. */
    fun loadServicesWithMap(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // Reached by saveRefrainPaymentQuestions; success moves to the next step of items.
                dataRepository.loadServices(params, apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            if (result is ApiResult.Success) {
                openScreen(observerId, extras = null)
            } else {
                val error = (result as? ApiResult.Failure)?.error
                postEvent(ViewModelActionType.HANDLE_ERROR, observerId, error)
            }
        }
    }

    /**
     * Must be assigned before use, like the other lateinit fields.
     */
    lateinit var serviceState: ServiceState


    fun loadDropZones(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            // The current location is read on the IO thread as part of the request.
            val response = withContext(Dispatchers.IO) { dataRepository.fetchDropZones(locationUtils.getCurLocation(), apiParser) }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            var list: ArrayList<*>? = null
            if (response is ApiResult.Success) {
                list = response.data as? ArrayList<*>
            }
            // A failure and non-list data both post an empty list, so the observer receives a list
            // on every path and never an error.
            postEvent(ViewModelActionType.HANDLE_DROP_ZONES, observerId, list ?: ArrayList<Any>())
        }
    }

    fun sendNativeDropdownItems(observerId: String?) {
        // Only CrewType options are kept. Each becomes an Entity2 with getCrewTypeValue() as both
        // its first and second value and -1 as its third. No options gives null, so the event then
        // carries null. Runs at once, with no request and no loader.
        val items = formData.getDropdownOptions()?.filterIsInstance<app.model.CrewType>()
            ?.map { Entity2(it.getCrewTypeValue(), it.getCrewTypeValue(), -1) }
        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
    }

    /**
     * id is the observer id that every event of this load goes to.
     */
    fun loadEmiratesCities(id: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Cached cities are shown first; the list is then refreshed from the API and cached again.
            var hasLocalData = false
            val localData = dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.EMIRATES_CITIES, null)
            if (localData != null) {
                try {
                    val result = apiParser.parseEmirates(JSONObject(localData))
                    if (result is ApiResult.Success) {
                        val items = result.data
                        if (items is ArrayList<*>) {
                            hasLocalData = true
                            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, id, items)
                            postEvent(ViewModelActionType.HIDE_LOADING, id)
                        }
                    }
                } catch (_: Exception) { }
            }
            if (!hasLocalData) postEvent(ViewModelActionType.SHOW_LOADING, id)
            // A failed request posts no error, and the cached cities, if shown, stay in place.
            val response = withContext(Dispatchers.IO) { dataRepository.fetchEmiratesCities(apiParser) }
            if (response is ApiResult.Success) {
                val items = response.data
                if (items is ArrayList<*>) {
                    dataRepository.getPreferences().putString(AppConstants.SharedPreferenceKey.EMIRATES_CITIES, response.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, id, items)
                    postEvent(ViewModelActionType.HIDE_LOADING, id)
                }
            }
            if (!hasLocalData) postEvent(ViewModelActionType.HIDE_LOADING, id)
        }
    }

    /**
     * extras are passed to the repository along with the service id.
     */
    fun loadServiceInfo(serviceId: String, extras: Bundle, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val serviceInfo = withContext(Dispatchers.IO) { dataRepository.fetchServiceInfo(serviceId, extras, apiParser) }
            // The whole ApiResult is the payload, success or failure, so the observer must check
            // which one it received. The loader is hidden afterwards.
            postEvent(ViewModelActionType.HANDLE_SERVICE_INFO, observerId, serviceInfo)
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    /**
     * Reached through saveService; requestName is passed through to the repository with params.
     */
    fun requestService(observerId: String, params: HashMap<String, Any>, requestName: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            // The previous reference number is cleared before sending, so after a failed save the
            // form holds none from an earlier request.
            formData.setValue(FormData.DataKey.ReferenceNumber, null)
            val response = withContext(Dispatchers.IO) { dataRepository.submitServiceRequest(params, requestName, apiParser) }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            if (response is ApiResult.Success) {
                val refNo = response.data as? String
                // A success without a non-empty String reference is reported as ApiError.Generic.
                // A valid reference whose response has no json posts neither success nor failure.
                if (!refNo.isNullOrEmpty()) {
                    response.json?.let { onSaveServiceSuccess(observerId, refNo, it, params) }
                } else {
                    onSaveServiceFailure(observerId, ApiError.Generic)
                }
            } else if (response is ApiResult.Failure) {
                // A Failure passes its own ApiError on to SAVE_NATIVE_SERVICE_FAILURE.
                onSaveServiceFailure(observerId, response.error)
            }
        }
    }

    fun loadFccQuestions(reqTypeId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Both lists are cleared before loading, so the steps or questions of a previously
            // chosen case type cannot stay in the form.
            formData.setValue(FormData.DataKey.FCCQuestions, null)
            formData.setValue(FormData.DataKey.FCCSteps, null)
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            var response = withContext(Dispatchers.IO) { dataRepository.fetchFccSteps(reqTypeId, apiParser) }
            var steps: ArrayList<*>? = null
            if (response is ApiResult.Success) {
                val data = response.data
                if (data is ArrayList<*>) steps = data
            } else {
                // A failed steps request posts its error and then still reaches the empty-steps
                // check below.
                postEvent(ViewModelActionType.HANDLE_ERROR, observerId, (response as? ApiResult.Failure)?.error)
            }
            if (steps != null) formData.setValue(FormData.DataKey.FCCSteps, steps)
            // Questions are only requested when the case type has steps.
            if (formData.getFccSteps().isEmpty()) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                return@launch
            }
            // The same response variable is reused for the questions request.
            response = withContext(Dispatchers.IO) { dataRepository.fetchFccQuestions(reqTypeId, apiParser) }
            var questions: List<*>? = null
            if (response is ApiResult.Success) {
                val data = response.data
                if (data is List<*>) questions = data
            } else {
                // A failed questions request leaves FCCQuestions null from the reset above, and no
                // question event is posted.
                postEvent(ViewModelActionType.HANDLE_ERROR, observerId, (response as? ApiResult.Failure)?.error)
            }
            if (questions != null) {
                formData.setValue(FormData.DataKey.FCCQuestions, questions)
                // The event carries no payload; the observer reads the questions back from
                // formData.
                postEvent(ViewModelActionType.HANDLE_FCC_CASE_TYPE_QUESTION, observerId)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    /**
     * Same cache-then-refresh steps as loadEmiratesCities, under SOCIAL_EVENT_TYPES with
     * parseSocialEvents; id is the observer id.
     */
    fun loadSocialEventTypes(id: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Cached event types are shown first; the list is then refreshed from the API and cached again.
            var hasLocalData = false
            val localData = dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.SOCIAL_EVENT_TYPES, null)
            if (localData != null) {
                try {
                    val result = apiParser.parseSocialEvents(JSONObject(localData))
                    if (result is ApiResult.Success) {
                        val items = result.data
                        if (items is ArrayList<*>) {
                            hasLocalData = true
                            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, id, items)
                            postEvent(ViewModelActionType.HIDE_LOADING, id)
                        }
                    }
                } catch (_: Exception) { }
            }
            if (!hasLocalData) postEvent(ViewModelActionType.SHOW_LOADING, id)
            // A failure posts no error, and cached event types, if shown, stay in the dropdown.
            val response = withContext(Dispatchers.IO) { dataRepository.fetchSocialEventTypes(apiParser) }
            if (response is ApiResult.Success) {
                val items = response.data
                if (items is ArrayList<*>) {
                    dataRepository.getPreferences().putString(AppConstants.SharedPreferenceKey.SOCIAL_EVENT_TYPES, response.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, id, items)
                    postEvent(ViewModelActionType.HIDE_LOADING, id)
                }
            }
            if (!hasLocalData) postEvent(ViewModelActionType.HIDE_LOADING, id)
        }
    }

    /**
     * Hands the event to nativeAction on the main thread, in the order the events are posted.
     */
    fun postEvent(type: ViewModelActionType?, observerId: String?, value: Any? = null) {
        // Main.immediate runs the block at once when the caller is already on the main thread, so
        // events from main-thread callers reach nativeAction in call order. From a background
        // thread the block is queued on the main thread. Setting value, rather than calling
        // postValue, keeps events posted in quick succession from being merged into one.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            nativeAction.value = ViewModelAction(type, observerId, value)
        }
    }

    /**
     * Unlike postEvent, this goes straight through nativeAction.
     */
    fun postAction(type: ViewModelActionType?, observerId: String?, value: Any?) {
        // LiveData.setValue must run on the main thread, so postAction may only be called from
        // there. The event reaches active observers before this method returns.
        nativeAction.setValue(ViewModelAction(type, observerId, value))
    }

    fun loadPrimaryDropdownItems(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Posts the case types already in formData as they stand. Nothing is fetched, so an
            // empty or unset list reaches the dropdown as is.
            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, formData.fccCaseTypes)
        }
    }

    fun loadTwimcCertificateCases(observerId: String, referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val response = withContext(Dispatchers.IO) {
                // referenceNo is passed to the repository as the file to search.
                dataRepository.getTwimcCertificateCases(referenceNo, apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (response) {
                is ApiResult.Success -> {
                    // Success data that is not a list ends the coroutine with no event; the loader
                    // is already hidden.
                    val items = response.data as? ArrayList<*> ?: return@launch
                    // An empty list is reported as a localized no-cases message with code 0, and
                    // goBack is then called, as it is after a failure.
                    if (items.isNotEmpty()) postEvent(ViewModelActionType.HANDLE_TWIMC_CERTIFICATE_WANTEDCASES, observerId, items) else {
                        postEvent(ViewModelActionType.HANDLE_ERROR, observerId, ApiError.Message(0, dataRepository.localizationManager.getLocalizedString(R.string.twimc_nocasesfound)))
                        goBack()
                    }
                }
                else -> {
                    postEvent(ViewModelActionType.HANDLE_ERROR, observerId, (response as? ApiResult.Failure)?.error)
                    goBack()
                }
            }
        }
    }

    fun loadSecondaryDropdownItems(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Posts the questions list already in formData; as in loadPrimaryDropdownItems,
            // nothing is fetched.
            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, formData.fccQuestions)
        }
    }

    fun loadTrafficTrainingTimings(courseId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val response = withContext(Dispatchers.IO) { dataRepository.getTrafficTrainingCourseTimings(courseId, apiParser) }
            // Only a list reaches the screen; anything else posts no timings and no error.
            if (response is ApiResult.Success) {
                (response.data as? ArrayList<*>)?.let { items ->
                    postEvent(ViewModelActionType.HANDLE_TRAFFIC_TRAINING_COURSE_TIMINGS, observerId, items)
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }
            }
            // Posted on every path, so after success HIDE_LOADING arrives twice.
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    /**
     * Goes through postAction, so it must be called on the main thread, and the error is delivered
     * at once.
     */
    fun postApiError(observerId: String, apiError: ApiError) {
        postAction(ViewModelActionType.HANDLE_ERROR, observerId, apiError)
    }

    /**
     * Builds the request body returned by getFCCParameters. It reads formData.fccValidData, one
     * JSONObject of answers per page in map order, plus formData.questions and formData.options.
     * The first page's keys are copied straight into the result. Later pages are merged into
     * questionsJson, where a later page overwrites an earlier page's key. The result also gets a
     * questionsList array with one entry per question sent.
     */
    fun buildQuestionsJson(): JSONObject {
        val answers = formData.fccValidData
        val options = formData.options
        val userInputJson = JSONObject()
        val questionsJson = JSONObject()

        answers.values.forEachIndexed { index, answer ->
            val typedAnswer = answer as JSONObject
            // Each page value must be a JSONObject, because the cast above throws for anything
            // else.
            typedAnswer.keys().forEach { key ->
                if (index == 0) userInputJson.put(key, typedAnswer[key]) else questionsJson.put(key, typedAnswer[key])
            }
            // Example: front "12", back "", passport "34" and no visa give attachmentIds "12,34";
            // with none filled in the value is an empty string. Only the first page is searched.
            if (index == 0) {
                // document uploads of the first page are merged into one comma-separated id list
                val attachmentIds = arrayListOf<String>()
                typedAnswer.optString(AttachmentKey.emiratesFront.key).also { if (it.isNotEmpty()) {attachmentIds.add(it);userInputJson.remove(AttachmentKey.emiratesFront.key)}}
                typedAnswer.optString(AttachmentKey.emiratesBack.key).also { if (it.isNotEmpty()) {attachmentIds.add(it);userInputJson.remove(AttachmentKey.emiratesBack.key)}}
                typedAnswer.optString(AttachmentKey.passportCopy.key).also { if (it.isNotEmpty()) {attachmentIds.add(it);userInputJson.remove(AttachmentKey.passportCopy.key)}}
                typedAnswer.optString(AttachmentKey.visaCopy.key).also { if (it.isNotEmpty()) {attachmentIds.add(it);userInputJson.remove(AttachmentKey.visaCopy.key)}}

                // Spaces inside the ids are removed after joining.
                userInputJson.put(AttachmentKey.attachmentIds.key, attachmentIds.joinToString(",").replace(" ", ""))
            }
        }

        val questionsList = JSONArray()
        formData.questions.forEach { question ->
            if (questionsJson.has(question.id) || question.dataType == FieldType.Attachment) {
                // A question is sent only when a later page answered it. Attachment questions are
                // always listed, so they are sent even without an answer.
                val questionObject = JSONObject().apply { put("questionId", question.id) }
                when (question.dataType) {
                    FieldType.Dropdown, FieldType.Flow -> {
                        // The stored answer is read as an Int and matched against the options of
                        // the question's list. Example: answer "7" and an option with id 7 give
                        // {"label": its title, "value": "7"}, written as a string. With no match
                        // the entry gets no answer key.
                        options.filter { it.listId == question.listId }.find { it.id == questionsJson.optInt(question.id) }?.also { matchingOption ->
                            questionObject.put("answer", JSONObject().apply {
                                put("label", matchingOption.title)
                                put("value", matchingOption.id.toString())
                            }.toString())
                        }
                    }
                    FieldType.MultiSelection -> {
                        val selectedOptions = JSONArray().apply {
                            options.filter { it.listId == question.listId }.filter {
                                // Each comma-separated part must parse as an Int; a blank or
                                // non-numeric part makes toInt throw. Example: "3, 5" selects the
                                // options with ids 3 and 5 from the question's list.
                                questionsJson.optString(question.id).split(",").map { it.trim().toInt() }.contains(it.id)//it is the option
                            }.forEach { matchingOption ->
                                put(
                                    JSONObject()
                                        .apply {
                                            put("label", matchingOption.title)
                                            put("value", matchingOption.id.toString())}
                                )
                            }
                        }
                        // The answer is the options object serialized to a string, not a nested
                        // JSON object.
                        questionObject.put("answer", JSONObject().apply { put("options", selectedOptions) }.toString())
                    }
                    FieldType.Map -> {
                        questionObject.put("answer", JSONObject().apply {
                            // Latitude, longitude and description are stored under keys derived
                            // from the question id.
                            put("latitude", questionsJson.optString(ComplaintAttachmentKeys.locationKeys.latitudeKey(question.id)))
                            put("longitude", questionsJson.optString(ComplaintAttachmentKeys.locationKeys.longitudeKey(question.id)))
                            put("locationDesc", questionsJson.optString(ComplaintAttachmentKeys.locationKeys.descriptionKey(question.id)))
                        }.toString())
                    }
                     FieldType.Attachment -> {
                        val attachmentIds = arrayListOf<String>()
                        // However many attachment types the question has, the value stored under
                        // the question id is added at most once.
                        question.attachmentTypeIds.forEach { key ->
                            if (questionsJson.has(question.id) && !attachmentIds.contains(questionsJson.optString(question.id))) attachmentIds.add(questionsJson.optString(question.id))
                        }
                        if (attachmentIds.isNotEmpty()) questionObject.put("attachmentId", attachmentIds.joinToString(","))
                        // An unanswered attachment question is sent with "-" as its answer.
                        questionObject.put("answer", attachmentIds.joinToString(",").ifEmpty { "-" })
                    }
                    else -> {
                        questionObject.put("answer", questionsJson.optString(question.id))
                    }
                }
                val attachmentIds = arrayListOf<String>()
                // Runs for every question type. Each attachment type id gives a key built from the
                // question id and that type, and any values found replace the attachmentId written
                // above.
                question.attachmentTypeIds.forEach { key ->
                    if (questionsJson.has(ComplaintAttachmentKeys.locationKeys.attachmentKey(question.id, key))) attachmentIds.add(questionsJson.optString(ComplaintAttachmentKeys.locationKeys.attachmentKey(question.id, key)))
                }
                if (attachmentIds.isNotEmpty()) questionObject.put("attachmentId", attachmentIds.joinToString(","))
                questionsList.put(questionObject)
            }
        }

        // The first page's fields plus questionsList form the body; questionsJson itself is not
        // sent.
        userInputJson.put("questionsList", questionsList)
        userInputJson.toString()
        return userInputJson
    }

    private var currentSection: ServiceScreen? = null

    /**
     * The exit dialog is skipped only for master item "101420" when NEIGHBOURHOODExitDialog holds
     * true. A missing or non-Boolean flag counts as false, so the dialog stays needed.
     */
    fun isExitDialogNeeded(): Boolean {
        val mainService = formData.getSelectedItem()
        val isNeighbourhoodService = mainService?.id == "101420"

        return !(isNeighbourhoodService && (formData.getValue(FormData.DataKey.NEIGHBOURHOODExitDialog) as? Boolean ?: false))
    }

    /**
     * Takes one of two paths. A signed-in user whose FinancialCasesIsOther text is "0" gets their
     * own cases. Anyone else needs EID and FinancialCasesIsOther in the form; that text goes to
     * the repository as receiptNo, along with OTPVerificationId, which may be null. A non-empty
     * result opens FinancialCasesList. Otherwise HANDLE_NO_FINANCIAL_CASES carries the localized
     * no-case text, a line break and the ID searched.
     */
    fun loadFinancialCases(observerId: String) {

        if (AppUser.instance().isLoggedIn() && formData.getText(FormData.DataKey.FinancialCasesIsOther).equals("0")) {
            //fetch users financial cases
            viewModelScope.launch(Dispatchers.Main) {

                //show loading
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)

                // This overload takes only the parser; the other path also passes the ID, the
                // verification id and the receipt number.
                val apiResult = withContext(Dispatchers.IO) {
                    dataRepository.fetchFinancialCases(apiParser)
                }

                //hide loading
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)

                // On this path a failed request is not reported as an error: it falls through to
                // the no-cases message, just like an empty list.
                when (apiResult) {
                    is ApiResult.Success -> {
                        ((apiResult.data as? ArrayList<FinancialCase>)?.let { financialCases ->
                            if (financialCases.isNotEmpty()) {
                                //prefill case
                                formData.setValue(
                                    FormData.DataKey.FinancialCases, financialCases.map {
                                        // Each case is wrapped in a FinancialRecord here, whereas the EID
                                        // lookup stores its list unchanged.
                                        FinancialRecord(fc = it)
                                    })

                                // Returning from launch here skips the no-cases message below.
                                return@launch openScreen(
                                    observerId, ServiceScreen.FinancialCasesList, null
                                )
                            }
                        })
                    }
                    else -> {}
                }

                //show error
                postEvent(
                    ViewModelActionType.HANDLE_NO_FINANCIAL_CASES, observerId,
                    String.format(
                        "%s\n%s", dataRepository.localization().getLocalizedString(
                            R.string.native_fc_no_case_found
                        ), AppUser.instance().emiratesId
                    )
                )
            }
        } else {
            //fetch users financial cases
            (formData.getText(FormData.DataKey.EID))?.let { nid ->
                val tid = formData.getText(FormData.DataKey.OTPVerificationId)
                (formData.getText(FormData.DataKey.FinancialCasesIsOther))?.let { receiptNo ->
                    viewModelScope.launch(Dispatchers.Main) {

                        //show loading
                        postEvent(ViewModelActionType.SHOW_LOADING, observerId)

                        // nid and receiptNo are non-null here, but tid may be null.
                        val apiResult = withContext(Dispatchers.IO) {
                            dataRepository.fetchFinancialCases(
                                nid, tid, receiptNo, apiParser
                            )
                        }

                        //hide loading
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)

                        // isNoCaseShown becomes true only after an error was posted, and it then
                        // suppresses the no-cases message.
                        val isNoCaseShown = when (apiResult) {
                            is ApiResult.Success -> {
                                (apiResult.data as? HashMap<*, *>)?.let { map ->
                                    (map["no"] as? String)?.let { number ->
                                        formData.setValue(FormData.DataKey.ReferenceNumber, number)
                                        (map["list"] as? ArrayList<*>)?.let { list ->
                                            if (list.isNotEmpty()) {
                                                formData.setValue(FormData.DataKey.FinancialCases, list)
                                                openScreen(
                                                    observerId,
                                                    ServiceScreen.FinancialCasesList, null
                                                )
                                                return@launch
                                            }
                                        }
                                    }
                                }
                                // Reached when the data is not a map, has no "no" string, or has
                                // an empty or missing list. A "no" value is kept as
                                // ReferenceNumber even when no cases came back.
                                false
                            }
                            else -> {
                                postEvent(
                                    ViewModelActionType.HANDLE_ERROR, observerId,
                                    (apiResult as? ApiResult.Failure)?.error
                                )
                                true
                            }
                        }

                        if (!isNoCaseShown) {
                            //show error
                            postEvent(
                                ViewModelActionType.HANDLE_NO_FINANCIAL_CASES, observerId,
                                String.format(
                                    "%s\n%s", dataRepository.localization().getLocalizedString(
                                        R.string.native_fc_no_case_found
                                    ), nid
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Cache-then-refresh under TWIMC_DISASTER_TYPES. Unlike most loaders here, neither the cached
     * nor the fresh list posts HIDE_LOADING; only the closing check hides the loader this method
     * started.
     */
    fun loadDisasterTypes(observerId: String?) {

        viewModelScope.launch(Dispatchers.Main) {

            var showLoader = true
            dataRepository.preferenceStore.getString(
                SharedPreferenceKey.TWIMC_DISASTER_TYPES,
                null
            )?.let { disasterData ->
                try {
                    val result = apiParser.parseDisasterTypes(JSONObject(disasterData))

                    when (result) {
                        is ApiResult.Success -> {
                            (result.data as? ArrayList<*>)?.let { disasterTypes ->
                                showLoader = false
                                postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    disasterTypes
                                )
                            }
                        }
                        else -> {}
                    }
                } catch (_: Exception) { }
            }

            //show loading
            if (showLoader)
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            val apiResult = withContext(Dispatchers.IO) {
                // A failure posts no error, and cached types, if shown, stay.
                dataRepository.fetchDisasterTypes(apiParser)
            }

            when (apiResult) {
                is ApiResult.Success -> {
                    (apiResult.data as? ArrayList<*>)?.let { disasterTypes ->
                        dataRepository.preferenceStore.putString(
                            SharedPreferenceKey.TWIMC_DISASTER_TYPES,
                            apiResult.json?.toString()
                        )
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId,
                            disasterTypes
                        )
                    }
                }
                else -> {}
            }

            //hide loading
            if (showLoader)
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    /**
     * Used by skipOTP. onSuccess runs on the main thread after the loader is hidden, and only on
     * success; a failure posts HANDLE_ERROR instead.
     */
    fun verifyReference(observerId: String, referenceNo: String, onSuccess: () -> Unit) {

        viewModelScope.launch(Dispatchers.Main) {

            //show loading
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            //api call
            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.verifyReferenceNumber(referenceNo, apiParser)
            }

            //hide loading
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)

            when (apiResult) {
                is ApiResult.Success -> {
                    onSuccess()
                }
                else -> {
                    postEvent(
                        ViewModelActionType.HANDLE_ERROR, observerId,
                        (apiResult as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }

    fun loadInstallmentBanks(observerId: String?) {

        viewModelScope.launch(Dispatchers.Main) {

            var showLoader = true
            // The same bundle goes to the cache parser and to the request, so both lists are built
            // with the current minimum amount.
            val extra = Bundle()
            // A missing FineInstallmentAmount sends 0.
            extra.putInt("EXTRA_MIN_AMOUNT", formData.getInt(FormData.DataKey.FineInstallmentAmount) ?: 0)

            dataRepository.preferenceStore.getString(
                SharedPreferenceKey.INSTALLMENT_BANKS,
                null
            )?.let { bankData ->
                try {
                    // Parsed with extra, so the cached list reflects the amount in the form now,
                    // not the amount at the time it was stored.
                    val result = apiParser.parseBankInstallments(JSONObject(bankData), extra)

                    when (result) {
                        is ApiResult.Success -> {
                            (result.data as? ArrayList<*>)?.let { banks ->
                                showLoader = false
                                postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    banks
                                )
                                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                            }
                        }
                        else -> {}
                    }
                } catch (_: Exception) { }
            }

            //show loading
            if (showLoader)
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.fetchInstallmentBanks(extra, apiParser)
            }

            when (apiResult) {
                is ApiResult.Success -> {
                    (apiResult.data as? ArrayList<*>)?.let { banks ->
                        dataRepository.preferenceStore.putString(
                            SharedPreferenceKey.INSTALLMENT_BANKS,
                            apiResult.json?.toString()
                        )
                        // The full response was stored just above, and
                        // loadInstallmentBanks(bankId, observerId) later reads it back for one
                        // bank's periods.
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId,
                            banks
                        )
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                }
                else -> {}
            }

            //hide loading
            if (showLoader)
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    lateinit var requestResult: ServiceScreen

    fun loadVehicleColors(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // This flag means that no cached list was shown. While it is true, the loader is shown
            // below and hidden at the end.
            var shouldHideLoading = true

            // Load from cache first
            dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.VEHICLE_COLORS, null)?.let { cache ->
                try {
                    val cachedJson = JSONObject(cache)
                    when (val response = apiParser.parseVehicleColors(cachedJson)) {
                        is ApiResult.Success -> {
                            (response.data as? ArrayList<*>)?.let { items ->
                                shouldHideLoading = false
                                postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    items
                                )
                                postEvent(
                                    ViewModelActionType.HIDE_LOADING,
                                    observerId
                                )
                            }
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // A cache that cannot be parsed is skipped
                }
            }

            // Shown only when no cached list was posted.
            if (shouldHideLoading) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }

            // Then fetch the current list
            when (val result = withContext(
                Dispatchers.IO) { ServicesLoader(this@DPServicesViewModel).load() }) {
                is ApiResult.Success -> {
                    (result.data as? ArrayList<*>)?.let { freshItems ->
                        dataRepository.preferences().putString(
                            AppConstants.SharedPreferenceKey.VEHICLE_COLORS,
                            result.json?.toString()
                        )
                        // The fresh response was stored under VEHICLE_COLORS just above, so
                        // parseVehicleColors must be able to read ServicesLoader's JSON on the
                        // next call.
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            freshItems
                        )
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                }
                else -> {
                }
            }

            if (shouldHideLoading) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }


    fun loadCategoryItems(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Same steps as loadVehicleColors, under GM_ITEM_CATEGORIES. The cache is parsed with
            // parseGoldItemCategories and the refresh comes from LatestServicesLoader.
            var shouldHideLoading = true

            // Load from cache first
            dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.GM_ITEM_CATEGORIES, null)?.let { cache ->
                try {
                    val cachedJson = JSONObject(cache)
                    when (val response = apiParser.parseGoldItemCategories(cachedJson)) {
                        is ApiResult.Success -> {
                            (response.data as? ArrayList<*>)?.let { items ->
                                shouldHideLoading = false
                                postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    items
                                )
                                postEvent(
                                    ViewModelActionType.HIDE_LOADING,
                                    observerId
                                )
                            }
                        }

                        else -> {}
                    }
                } catch (e: Exception) {
                    // A cache that cannot be parsed is skipped
                }
            }

            if (shouldHideLoading) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }

            // Then fetch the current list
            when (val result = withContext(
                Dispatchers.IO) { LatestServicesLoader(this@DPServicesViewModel).load() }) {
                is ApiResult.Success -> {
                    (result.data as? ArrayList<*>)?.let { freshItems ->
                        dataRepository.preferences().putString(
                            AppConstants.SharedPreferenceKey.GM_ITEM_CATEGORIES,
                            result.json?.toString()
                        )
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            freshItems
                        )
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                }
                else -> {
                }
            }

            if (shouldHideLoading) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    fun updateCustomer(observerId: String, referenceNo: String, onSuccess: (() -> Unit)?) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            // The loader gets this view model and the reference number.
            when (val result = withContext(Dispatchers.IO) { ItemFetcherByQuery(this@DPServicesViewModel, referenceNo).load() }) {
                is ApiResult.Success -> {
                    postEvent(ViewModelActionType.SHOW_SCREEN, observerId, ServiceScreen.Success)
                    // invoke returns Unit, which is not null, so the elvis branch runs only when
                    // no onSuccess callback was given. Either way, the Success screen is requested
                    // first.
                    onSuccess?.invoke() ?: postEvent(
                        ViewModelActionType.HANDLE_UPDATE_CUSTOMER_SUCCESS,
                        observerId
                    )
                }
                else -> {
                    // Both a failure event and the error itself are posted, in this order.
                    postEvent(
                        ViewModelActionType.HANDLE_UPDATE_CUSTOMER_FAILURE,
                        observerId
                    )
                    postEvent(
                        ViewModelActionType.HANDLE_ERROR,
                        observerId,
                        (result as? ApiResult.Failure)?.error
                    )
                }
            }
            // Hidden after the outcome events, unlike most requests here.
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }
    fun fetchVehicleDetails(
        plateCode: String,
        plateNumber: String,
        plateCategory: String,
        observerId: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // The job takes plateCategory before plateNumber, the reverse of this method's
                // parameter order.
                FetchServiceDetailsJob(
                    this@DPServicesViewModel,
                    plateCode,
                    plateCategory,
                    plateNumber
                )(this)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            // Shares HANDLE_VEHICLE_COLOR with fetchVehicleColor; the payload is the job's data as
            // returned.
            when (result) {
                is ApiResult.Success -> postEvent(
                    ViewModelActionType.HANDLE_VEHICLE_COLOR,
                    observerId,
                    result.data
                )

                else -> postEvent(
                    ViewModelActionType.HANDLE_ERROR,
                    observerId,
                    (result as ApiResult.Failure).error
                )
            }
        }
    }

    fun submitDiplomaticReply(params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, "")
            // submitMapLambda gets params unchanged, and every event goes out with an empty
            // observer id.
            val result = withContext(Dispatchers.IO) { submitMapLambda(params) }
            when (result) {
                is ApiResult.Success -> {
                    postEvent(ViewModelActionType.DIPLOMATIC_SERVICE_REPLY_SUBMITTED, "")
                }
                else -> {
                    postEvent(ViewModelActionType.HANDLE_ERROR, "", (result as? ApiResult.Failure)?.error)
                }
            }
            postEvent(ViewModelActionType.HIDE_LOADING, "")
        }
    }

    fun fetchVehicleColor(chassisNumber: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // Looked up by chassis number alone, and the result arrives under the same event
                // as a plate lookup.
                FetchServiceByIdJob(
                    this@DPServicesViewModel,
                    chassisNumber
                )(this)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    postEvent(
                        ViewModelActionType.HANDLE_VEHICLE_COLOR,
                        observerId,
                        result.data
                    )
                }

                else -> {
                    postEvent(
                        ViewModelActionType.HANDLE_ERROR,
                        observerId,
                        (result as ApiResult.Failure).error
                    )
                }
            }
        }
    }

    /**
     * Reads the banks response stored by loadInstallmentBanks(observerId) and makes no request;
     * until that response is stored, nothing is posted. Runs synchronously on the caller's thread,
     * which must be the main thread because postAction is used.
     */
    fun loadInstallmentBanks(bankId: String, observerId: String) {
        // Builds the dropdown items of the given bank from the stored installment banks list
        dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.INSTALLMENT_BANKS, null)?.let { json ->
            try {
                val jsonObject = JSONObject(json)
                val itemsForBank = apiParser.parseInstallmentPeriods(jsonObject, bankId)

                // postAction is used here rather than postEvent, which the coroutine-based methods
                // use.
                postAction(
                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    observerId,
                    itemsForBank
                )
            } catch (e: Exception) {
                // Nothing is shown when the stored list cannot be parsed
            }
        }
    }

    fun loadHqDepartments(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            var showLoading: Boolean = true

            // Show the cached (or bundled) list first, then refresh it from the server.
            val localPrefValue =
                    dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.HQ_DEPARTMENTS, null)
            // An empty stored string counts as no cache, so the bundled hq_departments resource is
            // used instead. The first load can then show a list without a loader.
            val localJsonString =
                    if (localPrefValue.isNullOrEmpty()) {
                        dataRepository.resourceProvider().readRawResource(R.raw.hq_departments)
                    } else {
                        localPrefValue
                    }

            if (localJsonString != null) {
                try {
                    // Stored and bundled JSON both go through parseDepartments, so the bundled
                    // file must have the server response's shape.
                    val json = apiParser.parseDepartments(JSONObject(localJsonString))
                    if (json is ApiResult.Success) {
                        val list = (json as? ApiResult.Success)?.data as? ArrayList<*>
                        if (list != null) {
                            showLoading = false
                            postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    list,
                            )
                            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                        }
                    }
                } catch (exception: Exception) { }
            }

            if (showLoading) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }

            val onlineJson =
                    withContext(Dispatchers.IO) { dataRepository.getHqDepartments(apiParser) }
            // A failure posts no error; the list from the cache or the bundle stays shown.
            if (onlineJson is ApiResult.Success) {
                val list = (onlineJson as? ApiResult.Success)?.data as? ArrayList<*>
                if (list != null) {
                    dataRepository.preferences().putString(
                            AppConstants.SharedPreferenceKey.HQ_DEPARTMENTS,
                            (onlineJson as? ApiResult.Success)?.json?.toString(),
                    )
                    postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            list,
                    )
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }
            }

            if (showLoading) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    fun loadVolunteerLocations(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // Same steps as loadHqDepartments under VOLUNTEER_LOCATIONS, but with no bundled
            // fallback, so a first run shows the loader.
            var showLoading: Boolean = true

            // Show the cached list first, then refresh it from the server.
            val localPrefValue =
                    dataRepository.preferences().getString(AppConstants.SharedPreferenceKey.VOLUNTEER_LOCATIONS, null)
            if (localPrefValue != null) {
                try {
                    val json = apiParser.parseVolunteerLocations(JSONObject(localPrefValue))
                    if (json is ApiResult.Success) {
                        val list = (json as? ApiResult.Success)?.data as? ArrayList<*>
                        if (list != null) {
                            showLoading = false
                            postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    list,
                            )
                            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                        }
                    }
                } catch (exception: Exception) { }
            }

            if (showLoading) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }

            val listData = withContext(Dispatchers.IO) { dataRepository.getVolunteerLocations(apiParser) }
            if (listData is ApiResult.Success) {
                val list = (listData as? ApiResult.Success)?.data as? ArrayList<*>
                if (list != null) {
                    dataRepository.preferences().putString(
                            AppConstants.SharedPreferenceKey.VOLUNTEER_LOCATIONS,
                            (listData as? ApiResult.Success)?.json?.toString(),
                    )
                    postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            list,
                    )
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }
            }

            if (showLoading) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    fun updateDiplomaticServiceStatus(referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // No loader is shown and a failure posts nothing; only success is announced, with an
            // empty observer id.
            val result =
                    withContext(Dispatchers.IO) { dataRepository.updateDiplomaticServiceReadStatus(referenceNo, apiParser) }
            if (result is ApiResult.Success) {
                postEvent(ViewModelActionType.DIPLOMATIC_SERVICE_READ_STATUS_UPDATED, "")
            }
        }
    }

    /**
     * No cache: every call asks the server. The loader is hidden with the items and again at the
     * end.
     */
    fun loadCategoryItems(categoryId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val list =
                    withContext(
                            Dispatchers.IO,
                    ) { dataRepository.getCategoryItems(categoryId, apiParser) }
            if (list is ApiResult.Success) {
                val listItems = (list as? ApiResult.Success)?.data as? ArrayList<*>
                if (listItems != null) {
                    postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            listItems,
                    )
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    fun loadDropdownItems(observerId: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            // No loader. Whatever getDropdownItems returns, null included, is posted as is.
            val list =
                    withContext(
                            Dispatchers.IO,
                    ) { dataRepository.getDropdownItems() }
            postEvent(
                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    observerId,
                    list,
            )
        }
    }

    fun loadFormView(observerId: String, formBuilder: FormBuilder) {
        viewModelScope.launch(Dispatchers.Main) {
            // The views are built on the IO dispatcher and posted together as one
            // HANDLE_DP_FORM_VIEW event; addView posts a single view under the same event.
            val formViews =
                    withContext(
                            Dispatchers.IO,
                    ) { formBuilder.loadViews() }
            postEvent(
                    ViewModelActionType.HANDLE_DP_FORM_VIEW,
                    observerId,
                    formViews,
            )
        }
    }

    /**
     * Without a ReferenceNumber nothing is sent. The references chosen in the payment dialog go
     * out with that number.
     */
    fun submitLostItemPayment(observerId: String, lostItemReferences: JSONArray) {
        formData.getFieldValue(FormData.DataKey.ReferenceNumber)?.let { referenceNumber ->
            viewModelScope.launch(Dispatchers.Main) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
                // The request is sent without the parser; the raw response json is examined below.
                val result =
                        withContext(
                                Dispatchers.IO,
                        ) { dataRepository.submitLostItemReferences(referenceNumber, lostItemReferences) }
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                if (result is ApiResult.Success) {
                    val response = (result as? ApiResult.Success)?.json
                    if (response != null) {
                        val responseDesc = response.optString("responseDesc")
                        // Only an exact, case-sensitive "SUCCESS" counts. The dialog is dismissed
                        // before the Payment screen is requested.
                        if (responseDesc.contentEquals("SUCCESS")) {
                            postEvent(
                                    ViewModelActionType.DISMISS_LOST_ITEM_PAYMENT_DIALOG, observerId)
                            postEvent(ViewModelActionType.SHOW_SCREEN, observerId, ServiceScreen.Payment)
                        } else {
                            // A present responseDesc, even an empty one, becomes the error text
                            // with code 0. Only a missing key falls back to the localized server
                            // error.
                            if (response.has("responseDesc")) {
                                val errorMessage =
                                        response.optString("responseDesc")
                                postEvent(
                                        ViewModelActionType.HANDLE_ERROR,
                                        observerId,
                                        ApiError.Message(0, errorMessage),
                                )
                            } else {
                                val serverError =
                                        dataRepository.resourceProvider().getLocalizedString(R.string.serverErrorDesc)
                                postEvent(
                                        ViewModelActionType.HANDLE_ERROR,
                                        observerId,
                                        ApiError.Message(0, serverError),
                                )
                            }
                        }
                    } else {
                        postEvent(
                                ViewModelActionType.HANDLE_ERROR,
                                observerId,
                                ApiError.Unknown,
                        )
                    }
                } else {
                    postEvent(
                            ViewModelActionType.HANDLE_ERROR,
                            observerId,
                            (result as? ApiResult.Failure)?.error,
                    )
                }
            }
        }
    }

    lateinit var servicePage: ServiceScreen

    fun updateRacReference(observerId: String, reportRefNo: String, referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(type = ViewModelActionType.SHOW_LOADING, observerId = observerId)
            val result = withContext(Dispatchers.IO) {
                dataRepository.servicesRepository.updateRacReference(
                    reportRefNo, referenceNo, apiParser
                )
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)

            if (result is ApiResult.Success) {
                // On success the payment terms step is requested before the success event.
                postEvent(
                    ViewModelActionType.SHOW_SCREEN,
                    observerId,
                    ServiceScreen.PaymentTerms
                )
                postEvent(type = ViewModelActionType.HANDLE_UPDATE_RAC_REFERENCE_SUCCESS, observerId = observerId)
            } else {
                postEvent(type = ViewModelActionType.HANDLE_UPDATE_RAC_REFERENCE_FAILURE, observerId = observerId)

                postEvent(
                    ViewModelActionType.HANDLE_ERROR,
                    observerId,
                    (result as? ApiResult.Failure)?.error
                )
            }
        }
    }

    /**
     * Cache-then-refresh for the nine volunteer keys, each with its own parser and request. Any
     * other key parses and fetches nothing, so the method then posts SHOW_LOADING and HIDE_LOADING
     * and no items.
     */
    fun loadDropdownItems(observerId: String, sharedPreferenceKey: SharedPreferenceKey) {
        viewModelScope.launch(Dispatchers.Main) {
            // Cached items are shown first; the loading indicator is only used when nothing was cached.
            var hideLoading = true
            dataRepository.preferences.getString(sharedPreferenceKey, null)?.let { cachedResponse ->
                try {
                    val jsonObject = JSONObject(cachedResponse)

                    // Each cached response is read by the parser that matches the request below,
                    // so a new key needs a branch in both whens.
                    val apiResponse: ApiResult? = when (sharedPreferenceKey) {
                        SharedPreferenceKey.VOLUNTEER_TYPES -> apiParser.parseVolunteerTypes(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_EMIRATES -> apiParser.parseEmirates2(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_QUALIFICATIONS -> apiParser.parseQualifications(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_OCCUPATIONS -> apiParser.parseOccupationTypes(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_DISABILITIES -> apiParser.parseDisabilityTypes(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_LANGUAGES -> apiParser.parseVolunteerLanguages(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_MEDICAL_ISSUES -> apiParser.parseMedicalIssues(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_SKILLS -> apiParser.parseSkills(jsonObject)

                        SharedPreferenceKey.VOLUNTEER_PREFERRED_AREA -> apiParser.parseLocations(jsonObject)

                        else -> null
                    }

                    if (apiResponse is ApiResult.Success) {
                        apiResponse.data?.let {
                            if (it is ArrayList<*>) {
                                hideLoading = false
                                postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    it
                                )
                                postEvent(
                                    type = ViewModelActionType.HIDE_LOADING,
                                    observerId = observerId
                                )
                            }
                        }
                    }
                } catch (e: Exception) {}
            }

            if (hideLoading) {
                postEvent(
                    type = ViewModelActionType.SHOW_LOADING,
                    observerId = observerId
                )
            }

            val result: ApiResult? = when (sharedPreferenceKey) {
                SharedPreferenceKey.VOLUNTEER_TYPES -> withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.fetchVolunteerTypes(apiParser)
                }

                SharedPreferenceKey.VOLUNTEER_EMIRATES -> withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.fetchVolunteerEmirates(apiParser)
                }

                SharedPreferenceKey.VOLUNTEER_QUALIFICATIONS -> withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.fetchVolunteerQualifications(apiParser)
                }

                SharedPreferenceKey.VOLUNTEER_OCCUPATIONS -> withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.fetchVolunteerOccupations(apiParser)
                }

                SharedPreferenceKey.VOLUNTEER_DISABILITIES -> withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.fetchVolunteerDisabilities(apiParser)
                }

                SharedPreferenceKey.VOLUNTEER_LANGUAGES -> withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.fetchVolunteerLanguages(apiParser)
                }

                SharedPreferenceKey.VOLUNTEER_MEDICAL_ISSUES -> withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.fetchVolunteerMedicalIssues(apiParser)
                }

                SharedPreferenceKey.VOLUNTEER_SKILLS -> withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.fetchVolunteerSkills(apiParser)
                }

                SharedPreferenceKey.VOLUNTEER_PREFERRED_AREA -> withContext(Dispatchers.IO) {
                    dataRepository.servicesRepository.fetchVolunteerPreferredAreas(apiParser)
                }

                else -> null
            }

            if (result is ApiResult.Success) {
                result.data?.let {
                    if (it is ArrayList<*>) {
                        // Stored under the same key the cache step reads, for the next call.
                        val preferences = dataRepository.preferences
                        val jsonObject = result.json
                        preferences.putString(sharedPreferenceKey, jsonObject?.toString())
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            it
                        )
                        postEvent(
                            type = ViewModelActionType.HIDE_LOADING,
                            observerId = observerId
                        )
                    }
                }
            }

            if (hideLoading) {
                postEvent(
                    type = ViewModelActionType.HIDE_LOADING,
                    observerId = observerId
                )
            }
        }
    }

    /**
     * Reads only the stored JSON, which here is an array rather than an object, through
     * parseHemayaLookups. No request is made: with nothing stored, or on a parse error, no event
     * is posted at all. HIDE_LOADING follows the items even though no loader was shown here.
     */
    fun loadCachedDropdown(sharedPreferenceKey: SharedPreferenceKey, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            dataRepository.preferences.getString(sharedPreferenceKey, null)?.let { cachedResponse ->
                try {
                    val jsonArray = JSONArray(cachedResponse)

                    val apiResponse = apiParser.parseHemayaLookups(jsonArray)

                    if (apiResponse is ApiResult.Success) {
                        apiResponse.data?.let {
                            if (it is ArrayList<*>) {
                                postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    it
                                )
                                postEvent(
                                    type = ViewModelActionType.HIDE_LOADING,
                                    observerId = observerId
                                )
                            }
                        }
                    }
                } catch (e: Exception) {}
            }
        }
    }

    fun fetchDropdownItems(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val responseArray: ArrayList<*> = withContext(Dispatchers.IO) {
                // Copied into a new ArrayList, so the event carries a list separate from the
                // repository's.
                ArrayList(dataRepository.getDropdownItems())
            }

            postEvent(
                ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                observerId,
                responseArray
            )
        }
    }

    fun updateTwimcCaseId(observerId: String, twimcWantedCase: CaseSummary) {
        // Without a ReferenceNumber in the form nothing is sent.
        formData.getFieldValue(FormData.DataKey.ReferenceNumber)?.let { referenceNo ->
            viewModelScope.launch(Dispatchers.Main) {
                postEvent(
                    type = ViewModelActionType.SHOW_LOADING,
                    observerId = observerId
                )

                val result = withContext(Dispatchers.IO) {
                    // Only the case id of the chosen summary is sent.
                    dataRepository.servicesRepository.updateTwimcCaseId(
                        referenceNo, twimcWantedCase.caseId, apiParser
                    )
                }

                postEvent(
                    type = ViewModelActionType.HIDE_LOADING,
                    observerId = observerId
                )

                if (result is ApiResult.Success) {
                    // The success event carries no payload.
                    postEvent(
                        type = ViewModelActionType.HANDLE_TWIMC_CERTIFICATE_UPDATE_CASEID,
                        observerId = observerId
                    )
                } else {
                    postEvent(
                        ViewModelActionType.HANDLE_ERROR,
                        observerId,
                        (result as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }

    fun getRepository(): RemoteDataSource {
        // Exposes the repository's servicesRepository directly, outside this view model's events.
        return dataRepository.servicesRepository
    }

    /**
     * The ordered steps of the current service, replaced by handleLaunchBundle from the master
     * item. openScreen, advanceStep, goBack and goToPreviousScreen move currentScreen through it
     * by name.
     */
    private val items = ArrayList<ServiceScreen>()
    /**
     * Null until the first step is opened; only this class moves it.
     */
    var currentScreen: ServiceScreen? = null
        private set

    /**
     * Uploads one attachment and reports its id through HANDLE_ATTACHMENT_ID. responseFormat, when
     * given, wraps the id with String.format: format "doc:%s" and id "77" give "doc:77". A failure
     * posts HANDLE_ERROR and then the format filled with "error", or ApiError.Generic when there
     * is no format. A success without a non-empty String id posts nothing at all.
     */
    fun processAttachment(
        attachmentItem: AttachmentItem, typeId: String,
        observerId: String, responseFormat: String?
    ) {

        viewModelScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
                dataRepository.uploadAttachment(attachmentItem, typeId, apiParser)
            }.let { result ->
                when (result) {
                    is ApiResult.Success -> {

                        if (result.data is String) {

                            val attachmentId = result.data

                            if (attachmentId.isNotEmpty()) {

                                // Locale.US keeps the formatting independent of the device locale.
                                val formatted = if (responseFormat.isNullOrEmpty()) {
                                    attachmentId
                                } else {
                                    String.format(
                                        Locale.US, responseFormat, attachmentId
                                    )
                                }

                                postEvent(
                                    ViewModelActionType.HANDLE_ATTACHMENT_ID,
                                    observerId,
                                    formatted
                                )
                                return@launch
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        postEvent(ViewModelActionType.HANDLE_ERROR, observerId, result.error)
                        postEvent(
                            ViewModelActionType.HANDLE_ATTACHMENT_ID,
                            observerId,
                            if (responseFormat.isNullOrEmpty()) {
                                ApiError.Generic
                            } else {
                                String.format(Locale.US, responseFormat, "error")
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Same upload and reporting as processAttachment, except that every result without a usable
     * id, a failure included, goes to the common error steps below. There, ApiError.Generic takes
     * the place of the failure's own error.
     */
    fun handleAttachment(
        attachmentItem: AttachmentItem, typeId: String,
        observerId: String, responseFormat: String?
    ) {

        viewModelScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
                dataRepository.uploadAttachment(attachmentItem, typeId, apiParser)
            }.let {
                when (it) {
                    is ApiResult.Success -> {

                        if (it.data is String) {

                            val attachmentId = it.data

                            if (attachmentId.isNotEmpty()) {

                                val formatted = if (responseFormat.isNullOrEmpty()) {
                                    attachmentId
                                } else {
                                    String.format(
                                        Locale.US, responseFormat, attachmentId
                                    )
                                }

                                postEvent(
                                    ViewModelActionType.HANDLE_ATTACHMENT_ID,
                                    observerId,
                                    formatted
                                )
                                return@launch
                            }
                        }
                    }

                    else -> {
                    }
                }

                // Any result without a usable attachment id is reported as an error
                postEvent(
                    ViewModelActionType.HANDLE_ERROR,
                    observerId,
                    ApiError.Generic
                )
                postEvent(
                    ViewModelActionType.HANDLE_ATTACHMENT_ID,
                    observerId,
                    if (responseFormat.isNullOrEmpty()) {
                        ApiError.Generic
                    } else {
                        String.format(Locale.US, responseFormat, "error")
                    }
                )
            }
        }
    }

    fun loadDropdownItems(masterItemId: Int, observerId: String) {

        viewModelScope.launch(Dispatchers.Main) {

            // No loader. The items for masterItemId come back from the repository and are copied
            // into a new ArrayList.
            val items = withContext(Dispatchers.IO) {
                dataRepository.getDropdownItems(masterItemId)
            }

            postEvent(
                ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                observerId, ArrayList(items)
            )
        }
    }

    /**
     * Same request and events as loadCategoryItems(categoryId, observerId): HIDE_LOADING follows
     * the items and is posted once more at the end.
     */
    fun loadCategoryItems2(categoryId: String, observerId: String) {

        viewModelScope.launch(Dispatchers.Main) {

            postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            withContext(Dispatchers.IO) {
                dataRepository.getCategoryItems(categoryId, apiParser)
            }.let {
                when (it) {
                    is ApiResult.Success -> {
                        val items = it.data as? ArrayList<*>

                        if (items != null) {
                            postEvent(
                                ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId,
                                items
                            )
                            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                        }
                    }

                    else -> {
                    }
                }
            }

            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    /**
     * Cache-then-refresh under LOST_ITEM_CATEGORIES. The list is also kept in formData as
     * LostItemCategories, both from the cache and from the server, so later steps can read the
     * categories without a dropdown event.
     */
    fun loadLostItemCategories(observerId: String) {

        viewModelScope.launch(Dispatchers.Main) {

            // Cached categories are shown first, then refreshed from the network
            var sendLoadingEvent = true
            val jsonString = dataRepository.preferences().getString(
                AppConstants.SharedPreferenceKey.LOST_ITEM_CATEGORIES, null
            )

            if (jsonString != null) {

                try {
                    val jsonObject = JSONObject(jsonString)
                    val response =
                        apiParser.parseLostItemCategories(jsonObject)

                    if (response is ApiResult.Success) {

                        val items = response.data as? ArrayList<*>

                        if (items != null) {

                            sendLoadingEvent = false

                            // The form copy is set before the dropdown gets the list, and the
                            // fresh list below overwrites it.
                            formData[FormData.DataKey.LostItemCategories] = items
                            postEvent(
                                ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId, items
                            )
                            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            if (sendLoadingEvent) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }

            withContext(Dispatchers.IO) {
                dataRepository.getLostItemCategories(apiParser)
            }.let {
                when (it) {
                    is ApiResult.Success -> {
                        val items = it.data as? ArrayList<*>

                        if (items != null) {
                            dataRepository.preferences().putString(
                                AppConstants.SharedPreferenceKey.LOST_ITEM_CATEGORIES, it.json?.toString()
                            )
                            formData[FormData.DataKey.LostItemCategories] = items
                            postEvent(
                                ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId, items
                            )
                            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                        }
                    }

                    else -> {

                    }
                }
            }

            if (sendLoadingEvent) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /**
     * Shows nativeScreen, or the next step when it is null. An explicit screen moves currentScreen
     * only when a master item is set and the screen is one of items. Other screens, such as
     * Payment opened outside the flow, are shown while the step pointer stays where it was.
     */
    fun openScreen(
        observerId: String, nativeScreen: ServiceScreen? = null,
        extras: Bundle? = null
    ) {

        val screen = if (nativeScreen != null) {

            if (formData.getMasterItem() != null && items.contains(nativeScreen)) {
                currentScreen = nativeScreen
            }

            nativeScreen
        } else {
            // advanceStep moves currentScreen itself.
            advanceStep()
        }

        if (screen != null) {
            // ServiceScreen has values(), so each screen is a shared constant. The extras set here
            // stay on it until the next openScreen of the same screen replaces them, with null
            // included.
            screen.args = extras
            // The screen goes to the observer that asked for it; nothing is posted when screen is
            // null.
            postEvent(ViewModelActionType.SHOW_SCREEN, observerId, screen)
        }

        currentScreen?.name
    }

    /**
     * Reads the launch extras. EXTRA_SCREEN opens that screen directly. Otherwise EXTRA_MASTER
     * sets the master item, rebuilds items from ServiceScreen.screensFor and opens the first step.
     * Null extras, or neither key, do nothing beyond storing the advertisement id.
     */
    fun handleLaunchBundle(observerId: String, extras: Bundle?) {

        var screen: ServiceScreen?

        extras?.let {

            it.getString("advertisementId")?.let { advertisementId ->
                formData[FormData.DataKey.AdvertisementId] = advertisementId
            }

            // The typed getSerializable exists from API 33 (TIRAMISU); older versions use the
            // untyped call with a safe cast.
            screen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_SCREEN", ServiceScreen::class.java)
            } else {
                it.getSerializable("EXTRA_SCREEN") as? ServiceScreen
            }

            if (screen != null) {
                openScreen(observerId, screen, it)
            } else {

                val master = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("EXTRA_MASTER", MasterItem::class.java)
                } else {
                    it.getSerializable("EXTRA_MASTER") as? MasterItem
                }

                if (master != null) {

                    formData[FormData.DataKey.Master] = master
                    // items is replaced, not merged, so steps of a previous service do not linger.
                    items.clear()
                    items.addAll(ServiceScreen.screensFor(master, it))
                    // No screen is passed, so advanceStep picks the step after currentScreen. If
                    // currentScreen is null or not in the new list, indexOfFirst gives -1 and the
                    // first step is chosen.
                    openScreen(observerId, extras = it)
                }
            }
        }
    }

    /**
     * Moves currentScreen back without posting any screen. Only the four listed screens step back;
     * every other screen leaves currentScreen unchanged.
     */
    fun goBack() {

        when (currentScreen) {

            ServiceScreen.EDIT_TRADE_LICENSE_FORM2,
            ServiceScreen.NEW_TRADE_LICENSE_FORM2,
            ServiceScreen.TRADE_LICENSE_FINAL,
            ServiceScreen.LEGAL_NOTICE_FORM2 -> {

                // Step back to the previous screen in the list and repeat for these screens
                var position = -1
                // Matched by name, the same way advanceStep locates the current step.
                for ((i, s) in items.withIndex()) {
                    if (s.name == currentScreen?.name) {
                        position = i
                        break
                    }
                }

                if (position > 0) {
                    currentScreen = items[position - 1]
                    // The recursion keeps stepping back while the previous step is one of these
                    // four. Example: items [A, EDIT_TRADE_LICENSE_FORM2, TRADE_LICENSE_FINAL] with
                    // TRADE_LICENSE_FINAL current ends with A current. It stops at the first step,
                    // where position is 0.
                    goBack()
                }
            }

            else -> {
                currentScreen?.name
            }
        }
    }

    /**
     * Compared by isSelectedFirst.
     */
    private var dpServices: ServiceScreen? = null

    fun verifyMakani(observerId: String, makani: String, isMain: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                // Called with the number alone; its data is expected to be a String-keyed map.
                FetchServiceByKey(makani)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (jobResult) {
                is ApiResult.Success -> {
                    val parsedResponse = jobResult.data as? HashMap<String, String>
                    var isSuccessful = false
                    parsedResponse?.let {
                        isSuccessful = true
                        // A MAKANI_ERROR entry means the number was rejected. Its text is shown,
                        // or the localized invalid-number text when the entry is null.
                        if (it.contains("MAKANI_ERROR")) {
                            postEvent(
                                ViewModelActionType.HANDLE_NATIVE_VIEW_ERROR,
                                observerId,
                                parsedResponse["MAKANI_ERROR"] ?: dataRepository.localizationManager().getLocalizedString(
                                    R.string.native_home_security_invalid_makani_number
                                )
                            )
                        } else {
                            // Otherwise the whole map goes back with isMain, so the observer knows
                            // which field it verified.
                            postEvent(
                                ViewModelActionType.HANDLE_NATIVE_VIEW_VERIFY_MAKANI_RESULT, observerId,
                                Pair(parsedResponse, isMain)
                            )
                        }
                    }
                    // Success data that is not a map is treated as an invalid number.
                    if (!isSuccessful) {
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_VIEW_ERROR,
                            observerId,
                            dataRepository.localizationManager().getLocalizedString(
                                R.string.native_home_security_invalid_makani_number
                            )
                        )
                    }
                }
                else -> {
                    postEvent(
                        ViewModelActionType.HANDLE_ERROR,
                        observerId,
                        (jobResult as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }

    fun verifyEmiratesId(observerId: String, eid: String, isMain: Boolean) {

        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                // The loader is called with the ID alone.
                StatusLoader(eid)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (jobResult) {
                is ApiResult.Success -> {
                    // Any String, empty included, counts as verified and goes back with isMain.
                    // Null or other data gives the localized invalid-ID message.
                    val result = (jobResult.data as? String?)?.let {
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT,
                            observerId, Pair(it, isMain)
                        )
                        true
                    } ?: false
                    if (!result) {
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_VIEW_ERROR, observerId,
                            dataRepository.localizationManager().getLocalizedString(R.string.msg_validEmiratesID)
                        )
                    }
                }
                else -> {
                    postEvent(
                        ViewModelActionType.HANDLE_ERROR, observerId,
                        (jobResult as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }

    /**
     * Same lookup as verifyPersonUnifiedNumberNotLinkedToEmiratesId, but a success is reported
     * under HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT, the event verifyEmiratesId also uses. That
     * method uses HANDLE_NATIVE_VIEW_VERIFY_UID_RESULT instead.
     */
    fun verifyUniNumber(observerId: String, uniNumber: String, isMain: Boolean) {

        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                ServiceDetailsLoader(this@DPServicesViewModel, uniNumber).load()
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (jobResult) {
                is ApiResult.Success -> {
                    val result = (jobResult.data as? String?)?.let {
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT,
                            observerId, Pair(it, isMain)
                        )
                        true
                    } ?: false

                    if (!result) {
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_VIEW_ERROR, observerId,
                            dataRepository.localizationManager().getLocalizedString(R.string.gcc_invalidpersonunifiednumber)
                        )
                    }
                }
                else -> {
                    postEvent(
                        ViewModelActionType.HANDLE_ERROR, observerId,
                        (jobResult as? ApiResult.Failure)?.error
                    )
                }
            }
        }
    }

    /**
     * Categories for categoryId come from LoadServicesByKeyLambda. A failure or non-list data
     * posts no error, and HIDE_LOADING is posted again at the end.
     */
    fun loadCategories(categoryId: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                LoadServicesByKeyLambda(this@DPServicesViewModel, categoryId)(this)
            }
            when (jobResult) {
                is ApiResult.Success -> {
                    (jobResult.data as? ArrayList<*>?)?.let { serviceList ->
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId,
                            serviceList
                        )
                        postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                    }
                }
                else -> {

                }
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)

        }
    }

    /**
     * Same shape as loadCategories, with CategoryServicesLoader and chargeType, but the loader is
     * hidden only once, after the items.
     */
    fun loadChargeTypes(chargeType: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                CategoryServicesLoader(this@DPServicesViewModel, chargeType).load()
            }
            when (jobResult) {
                is ApiResult.Success -> {
                    (jobResult.data as? ArrayList<*>?)?.let { serviceList ->
                        postEvent(

                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId, serviceList
                        )
                    }
                }
                else -> {

                }
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)

        }
    }

    /**
     * No loader is shown, yet success posts HIDE_LOADING. The list is also kept in formData as
     * NHPMainCategory, and a failure posts nothing.
     */
    fun loadMainCategories(identifier: String?) {
        viewModelScope.launch(Dispatchers.Main) {
            val jobResult = withContext(Dispatchers.IO) {
                LoadSecondaryServicesLambda(this@DPServicesViewModel)(this)
            }
            when (jobResult) {
                is ApiResult.Success -> {
                    (jobResult.data as? ArrayList<*>?)?.let { serviceList ->
                        formData.setFieldValue(FormData.DataKey.NHPMainCategory, serviceList)
                        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            identifier, serviceList)
                        postEvent(ViewModelActionType.HIDE_LOADING, identifier)
                    }
                }
            }
        }
    }

    fun loadSubCategories(subCategoryId: String, observerId: String) {
        // For sub-category id "161" nothing is requested or posted.
        if (subCategoryId == "161") {
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val jobResult = withContext(Dispatchers.IO) {
                FetchEmirateJob(this@DPServicesViewModel, subCategoryId)(this)
            }

            when (jobResult) {
                is ApiResult.Success -> {
                    (jobResult.data as? JSONArray?)?.let {
                        // The payload is a JSONArray, sent as dropdown views rather than dropdown
                        // items.
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_VIEWS, observerId, it
                        )
                    }
                }
                else -> {

                }
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    fun isSelectedFirst(): Boolean {
        // items must not be empty, or first() throws. The comparison is by name; while dpServices
        // is null the right side is null and the result is false.
        return items.first().name == dpServices?.name
    }

    fun fetchServiceData(observerID: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerID)
            // This request runs on Dispatchers.Default rather than IO.
            val result = withContext(
                Dispatchers.Default
            ) { FetchOffersAction(this@DPServicesViewModel)() }
            postEvent(ViewModelActionType.HIDE_LOADING, observerID)
            if (result is ApiResult.Success) {
                // Success advances to the next step.
                openScreen(observerID, extras = null)
            } else {
                val error = (result as? ApiResult.Failure)?.error
                postEvent(ViewModelActionType.HANDLE_ERROR, observerId = observerID, error)
            }
        }
    }

    fun checkSailPermitLicense(observerID: String, licenseNumber: String, boolean: Boolean) {
        // Launched on the IO dispatcher; postEvent moves each event to the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerID)
            val result = withContext(
                Dispatchers.Default
            ) {
                ServiceFetchLoader(
                    this@DPServicesViewModel,
                    licenseNumber
                ).load()
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerID)
            if (result is ApiResult.Success) {
                // Success echoes the caller's boolean back under the license result event.
                postEvent(
                    ViewModelActionType.HANDLE_SAIL_PERMIT_LICENSE_RESULT, observerId = observerID,
                    boolean
                )
            } else if (result is ApiResult.Failure) {
                // A NativeView error is kept, and any other error becomes a NativeView with code 0
                // and the localized invalid-license text. Only its message is posted.
                val error: ApiError.NativeView =
                    if (result.error is ApiError.NativeView) result.error as ApiError.NativeView
                    else ApiError.NativeView(
                        0,
                        dataRepository.localizer.getLocalizedString(R.string.invalid_license)
                    )
                postEvent(ViewModelActionType.HANDLE_NATIVE_VIEW_ERROR, observerId = observerID, error.message)

            }
        }
    }

    /**
     * Offers a single "Others" entry with the localized label and -1 as its third value, with no
     * request.
     */
    private fun loadOthersDropdownItem(observerID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val items = ArrayList<Entity2>()
            items.add(
                Entity2(
                    "Others",
                    dataRepository.localizer.getLocalizedString(R.string.pe_others),
                    -1
                )
            )
            postEvent(
                ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                observerId = observerID, items
            )
        }
    }

    /**
     * Cache-then-refresh under NWP_COMMERCIAL_CENTERS, launched on IO, with postEvent bringing the
     * events to the main thread. Neither the cached nor the fresh list posts HIDE_LOADING.
     */
    private fun loadCommercialCenters(observerId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            var showLoader = true
            val cachedItemStr = dataRepository.preferences.getString(
                AppConstants.SharedPreferenceKey.NWP_COMMERCIAL_CENTERS, null
            )
            if (cachedItemStr != null) {
                try {
                    when (val itemsResult = apiParser.parseCenterList(JSONObject(cachedItemStr))) {
                        is ApiResult.Success -> {
                            val data =
                                itemsResult.data as? ArrayList<*>
                            if (data != null) {
                                showLoader = false
                                postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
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
            if (showLoader) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            // The refresh runs on Dispatchers.Default.
            when (val result = withContext(Dispatchers.Default) { LoadServicesBatchLambda(this@DPServicesViewModel)(this) }) {
                is ApiResult.Success -> {
                    val data = result.data as? ArrayList<*>
                    if (data != null) {
                        dataRepository.preferences.putString(
                            AppConstants.SharedPreferenceKey.NWP_COMMERCIAL_CENTERS, result.json
                                ?.toString()
                        )
                        postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId = observerId, data
                                )
                    }
                }

                else -> {}
            }
            if (showLoader) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /**
     * Fills formData with FCC case types and question lookups, then tells the screen whether the
     * page can open. Cached lists are loaded first, and the loader shows only if either list is
     * still empty. Both lists are then refreshed concurrently; a failed refresh keeps the cached
     * values.
     */
    private fun loadFccLookups(observerId: String) {
        viewModelScope.launch(Dispatchers.IO) {

            // Use cached lookup items when available for case types/questions.
            val caseTypesCache = dataRepository.preferences
                .getString(SharedPreferenceKey.FCC_CASE_TYPES, null)
            if (caseTypesCache != null) {
                val data = JSONObject(caseTypesCache)
                val dropdownItems = apiParser.parseCriminalCaseTypes(data)
                if (dropdownItems is ApiResult.Success) {
                    val items = dropdownItems.data as? ArrayList<*>
                    if (items != null) {
                        formData.setItems(FormData.DataKey.FCCCaseTypes, items)
                    }
                }
            }

            val questionsCache = dataRepository.preferences
                .getString(SharedPreferenceKey.FCC_QUESTIONS_LOOKUPS, null)
            if (questionsCache != null) {
                val data = JSONObject(questionsCache)
                val dropdownItems = apiParser.parseQuestionList(data)
                if (dropdownItems is ApiResult.Success) {
                    val items = dropdownItems.data as? ArrayList<*>
                    if (items != null) {
                        formData.setItems(FormData.DataKey.FCCQuestionsLookup, items)
                    }
                }
            }

            var showLoader = true
            // The loader is skipped only when both lists are non-empty.
            if (!(formData.fccCaseTypes.isEmpty() || formData.fccQuestions.isEmpty())) {
                showLoader = false
            }
            if (showLoader) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }

            // Both requests start at once on Dispatchers.Default; the awaits below only order how
            // the results are applied.
            val deferredFetchFccLookups2 = async(
                Dispatchers.Default
            ) { FetchSecondaryItemsAction(this@DPServicesViewModel)() }

            val deferredFetchFccLookups = async(
                Dispatchers.Default
            ) { FetchPrimaryItemsAction(this@DPServicesViewModel)() }

            val fetchFccLookups2 = deferredFetchFccLookups2.await()
            // The question lookups are applied first. Each refresh is kept even if the other one
            // failed.
            if (fetchFccLookups2 is ApiResult.Success) {
                // A response without json stores "{}" under the key.
                dataRepository.preferences.putString(
                    SharedPreferenceKey.FCC_QUESTIONS_LOOKUPS,
                    fetchFccLookups2.json?.toString() ?: JSONObject().toString()
                )

                val dropdownItems =
                    fetchFccLookups2.data as? ArrayList<*>
                if (dropdownItems != null) {
                    formData.setItems(FormData.DataKey.FCCQuestionsLookup, dropdownItems)
                }
            }

            // The case types follow, written to their cache and to formData in the same way.
            val fetchFccLookups = deferredFetchFccLookups.await()
            if (fetchFccLookups is ApiResult.Success) {
                dataRepository.preferences.putString(
                    SharedPreferenceKey.FCC_CASE_TYPES,
                    fetchFccLookups.json?.toString() ?: JSONObject().toString()
                )

                val dropdownItems =
                    fetchFccLookups.data as? ArrayList<*>
                if (dropdownItems != null) {
                    formData.setItems(FormData.DataKey.FCCCaseTypes, dropdownItems)
                }
            }


            if (showLoader) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }

            // LOAD_FCC_PAGE needs both lists non-empty after the refresh; otherwise ABORT is
            // posted, for example on a first run with no cache and a failed request.
            if (!(formData.fccCaseTypes.isEmpty() || formData.fccQuestions.isEmpty())) {
                postEvent(ViewModelActionType.LOAD_FCC_PAGE, observerId)
            } else {
                postEvent(ViewModelActionType.ABORT, observerId)
            }
        }
    }

    fun openServiceByItemId(observerId: String) {
        // Items "101219" and "101364" both load the FCC lookups; any other item, or none, does
        // nothing.
        when (formData.selectedItem?.id) {
            "101219" -> {
                loadFccLookups(observerId)
            }

            "101364" -> {
                loadFccLookups(observerId)
            }
        }
    }

    fun waitThenNotify(observerID: String, milliSeconds: Long) {
        // Launched with viewModelScope's own dispatcher, Dispatchers.Main.immediate. The action
        // gets the delay, this view model and the observer id.
        viewModelScope.launch { DelayedWaitCompleteAction(milliSeconds, this@DPServicesViewModel, observerID)() }
    }

    @JvmField
    var serviceListener: ServiceListener? = null

    /**
     * Cache-then-refresh under NWP_WORK_CATEGORIES. The cache branch posts no HIDE_LOADING, and a
     * failure posts no error.
     */
    fun loadWorkCategories(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            var showLoader = true
            val preferenceStore: AppPreferences = dataRepository.preferenceStore
            val preferenceKey = AppConstants.SharedPreferenceKey.NWP_WORK_CATEGORIES
            val cachedJson = preferenceStore.getString(preferenceKey, null)
            if (cachedJson != null) {
                try {
                    val apiResult = apiParser.parseWorkCategories(JSONObject(cachedJson))
                    val result = apiResult as? ApiResult.Success
                    val cachedItems = result?.data as? ArrayList<*>
                    if (cachedItems != null) {
                        showLoader = false
                        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, cachedItems)
                    }
                } catch (exception: Exception) {
                    // An unreadable cache falls back to the network request below
                }
            }
            if (showLoader) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            val apiResult2 = withContext(Dispatchers.IO) {
                dataRepository.getNwpWorkCategories(apiParser)
            }
            val result2 = apiResult2 as? ApiResult.Success
            val items = result2?.data as? ArrayList<*>
            if (items != null) {
                val preferenceStore2: AppPreferences = dataRepository.preferenceStore
                val json: JSONObject? = result2?.json
                preferenceStore2.putString(preferenceKey, json?.toString())
                postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
            }
            if (showLoader) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /**
     * Same steps as loadWorkCategories, with parseWorkTypes and the NWP_WORK_TYPES key.
     */
    fun loadWorkTypes(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            var showLoader = true
            val preferenceStore: AppPreferences = dataRepository.preferenceStore
            val preferenceKey = AppConstants.SharedPreferenceKey.NWP_WORK_TYPES
            val cachedJson = preferenceStore.getString(preferenceKey, null)
            if (cachedJson != null) {
                try {
                    val apiResult = apiParser.parseWorkTypes(JSONObject(cachedJson))
                    val result = apiResult as? ApiResult.Success
                    val cachedItems = result?.data as? ArrayList<*>
                    if (cachedItems != null) {
                        showLoader = false
                        postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, cachedItems)
                    }
                } catch (exception: Exception) {
                    // An unreadable cache falls back to the network request below
                }
            }
            if (showLoader) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            val apiResult2 = withContext(Dispatchers.IO) {
                dataRepository.getNwpWorkTypes(apiParser)
            }
            val result2 = apiResult2 as? ApiResult.Success
            val items = result2?.data as? ArrayList<*>
            if (items != null) {
                val preferenceStore2: AppPreferences = dataRepository.preferenceStore
                val json: JSONObject? = result2?.json
                preferenceStore2.putString(preferenceKey, json?.toString())
                postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
            }
            if (showLoader) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /**
     * Refreshes one diplomatic lookup and only stores it: the server response JSON is written
     * under key and nothing is posted. It is the write side of getCachedDropdownItems, so each
     * key's request must produce JSON that the same key's parser there can read. Keys outside the
     * five diplomatic ones do nothing.
     */
    suspend fun loadLookupItems(key: AppConstants.SharedPreferenceKey) {
        val apiResult: ApiResult?
        val sharedPreferenceKey = key
        var condition = sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES
        if (condition) {
            apiResult = dataRepository.servicesRepository.fetchDiplomaticServiceRequestTypes(apiParser)
        } else {
            condition =
                sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES
            if (condition) {
                apiResult = dataRepository.servicesRepository.fetchDiplomaticServiceEntityTypes(apiParser)
            } else {
                condition =
                    sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES
                if (condition) {
                    apiResult = dataRepository.servicesRepository.fetchDiplomaticExchangeServiceRequestTypes(apiParser)
                } else {
                    condition =
                        sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES
                    if (condition) {
                        apiResult = dataRepository.servicesRepository.fetchDiplomaticExchangeServiceImportanceTypes(apiParser)
                    } else {
                        condition =
                            sharedPreferenceKey == AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPES
                        if (condition) {
                            apiResult = dataRepository.servicesRepository.fetchDiplomaticExchangeServiceCaseTypes(apiParser)
                        } else {
                            apiResult = null
                        }
                    }
                }
            }
        }
        if (apiResult is ApiResult.Success) {
            val parsedData = apiResult.data as? ArrayList<*>
            // Stored only when the data parsed into a list.
            if (parsedData != null) {
                dataRepository.preferenceStore.putString(
                    sharedPreferenceKey,
                    apiResult.json?.toString()
                )
            }
        }
    }

    var liveData: MutableLiveData<*>? = null
    var idCounter: Int = 0

    fun clearEditTextFocus(observerId: String) {
        postEvent(ViewModelActionType.CLEAR_FOCUS_FROM_EDIT_TEXT, observerId)
    }

    fun registerFormView(observerId: String, view: BaseFieldView) {
        // A single view is wrapped in a list, so the observer handles it like a batch from
        // loadFormView.
        postEvent(ViewModelActionType.HANDLE_DP_FORM_VIEW, observerId, listOf(view))
    }

    /**
     * Pre-increment: the first id is "1", then "2", and so on; ids are not reused after removal.
     */
    fun generateId(): String {
        return (++idCounter).toString()
    }

    fun loadDropdownItems2(observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                // The loader's result is posted as is, with no loader shown.
                NationalityItemsLoader(this@DPServicesViewModel).load()
            }
            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, result)
        }
    }

    fun switchLanguage(language: String, observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {
            // No event is posted here; the task receives the language, this view model and the
            // observer id.
            LoadPccDepartmentsTask(language, this@DPServicesViewModel, observerId)()
        }
    }


    /**
     * Loads the diplomatic user profile, then the dependent lookups of the master item. Master
     * "101369" needs two diplomatic service lists and "101378" needs three exchange lists; any
     * other master needs none. When the lists are already cached, the loader goes before their
     * refresh. The refreshed lists are only stored, for loadPreferenceItems to read later.
     */
    fun loadDependentDropdowns(masterId: String, observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                DefaultServicesLoader(this@DPServicesViewModel).load()
            }

            if (result is ApiResult.Success) {
                postEvent(ViewModelActionType.HANDLE_DIPLOMATIC_USER_PROFILE, observerId, result.data)

                val dependentList = arrayListOf<AppConstants.SharedPreferenceKey>()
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
                    // An empty cached list counts as missing.
                    if (cachedResponse != null && cachedResponse.isNotEmpty()) {
                        dependentListResults[key] = cachedResponse
                    }
                }

                // Every list is already cached, so the loader can go before the refresh
                if (dependentList.size == dependentListResults.keys.size) {
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }

                // The refreshes run in parallel on IO, and awaitAll waits for all of them.
                // Example: any other master leaves dependentList empty, so 0 == 0 hides the loader
                // above, and this step and the next check then do nothing.
                dependentList.map { requestType ->
                    async(Dispatchers.IO) {
                        loadLookupItems(requestType)
                    }
                }.awaitAll()

                if (dependentList.size != dependentListResults.keys.size) {
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }
            }
            else {
                // A non-Failure result still yields an error: the localized server error text with
                // code 0.
                val error = (result as? ApiResult.Failure)?.error ?: ApiError.Message(0, dataRepository.localizer.getLocalizedString(R.string.serverErrorDesc))
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                postEvent(ViewModelActionType.HANDLE_ERROR, observerId, error)
            }
        }
    }

    /**
     * Synchronous read of one stored diplomatic lookup. Only the five diplomatic keys have a
     * parser. Any other key, a missing value, a parse error or data that is not a list gives null.
     */
    fun getCachedDropdownItems(key: AppConstants.SharedPreferenceKey): ArrayList<*>? {
        val cachedResponse = dataRepository.preferences.getString(key, null)
        var value: ArrayList<*>? = null

        if (cachedResponse != null) {
            try {
                val cachedJson = JSONObject(cachedResponse)

                val result = when (key) {
                    AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES -> {
                        apiParser.parseEntityTypes(cachedJson)
                    }

                    AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES -> {
                        apiParser.parseDiplomaticServiceRequests(cachedJson)
                    }

                    AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES -> {
                        apiParser.parseRequestTypes(cachedJson)
                    }

                    AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES -> {
                        apiParser.parseImportanceTypes(cachedJson)
                    }


                    AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPES -> {
                        apiParser.parseImportanceTypes2(cachedJson)
                    }
                    else -> null
                }

                if (result is ApiResult.Success) {
                    value = result.data as? ArrayList<*>
                }

            } catch (e: Exception) {

            }
        }
        return value
    }

    // Moves to the step after the current one
    fun advanceStep(): ServiceScreen {
        val name = currentScreen?.name
        // Steps are found by name. With currentScreen null or not in items, indexOfFirst gives -1
        // and the first step is returned.
        val currentIndex = items.indexOfFirst { it.name == name }
        val nextIndex = currentIndex + 1
        // The caller must not advance past the last step: there nextIndex equals items.size and
        // the index is out of range.
        val nextStep = items[nextIndex]
        currentScreen = nextStep
        return nextStep
    }


    fun loadListItems(masterCode: String, observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // The fetcher gets this view model and masterCode.
                ItemFetcherByCode(this@DPServicesViewModel, masterCode).load()
            }
            if (result is ApiResult.Success) {
                // The element type is not checked at run time, so any list passes.
                val items = result.data as? ArrayList<HashMap<String, Any>>
                if (items != null) {
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, items)
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    fun refreshObserver(observerId: String) {
        // Runs the financial case search again with the form's current values.
        loadFinancialCases(observerId)
    }

    fun incrementLoadCount() {
        lastState++
    }

    fun decrementLoadCount() {
        lastState--
    }

    fun loadReferenceDetails(observerId: String) {
        // Needs both a ReferenceNumber and stored APIParams; without either, nothing happens.
        val referenceNumber = formData?.getValue(FormData.DataKey.ReferenceNumber)
        if (referenceNumber != null) {
            val paramsMap = formData?.getParams(FormData.DataKey.APIParams)
            if (paramsMap != null) {
                payFineInstallment(observerId, paramsMap)
            }
        }
    }

    fun checkPersonPhoto(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch (Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // The action gets this view model and params.
                SubmitFormParamsAction(this@DPServicesViewModel, params = params)()
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)

            // A failure or non-Boolean data posts false, the same as a negative answer, and no
            // error is posted.
            val successResult = if (result is ApiResult.Success) result.data as? Boolean else null
            if (successResult != null) {
                postEvent(ViewModelActionType.PCC_CHECKPERSON_PHOTO, observerId, successResult)
            } else {
                postEvent(ViewModelActionType.PCC_CHECKPERSON_PHOTO, observerId, false)
            }
        }
    }

    fun loadPccApplicants(observerId: String) {
        viewModelScope.launch (Dispatchers.Main) {

            // Stays true while no cached list could be shown, so the loader is needed
            var isFromCache = true

            val cache = dataRepository.preferences.getString(AppConstants.SharedPreferenceKey.PCC_APPLICANTS, null)
            if (cache != null) {
                try {
                    val cacheJson = JSONObject(cache)
                    // Stored applicant types are read back with parseUserTypes, so the
                    // ParserFetcher response stored below must have that shape.
                    val cacheApiResult = apiParser.parseUserTypes(cacheJson)
                    if (cacheApiResult is ApiResult.Success) {
                        val cacheValue = cacheApiResult.data as? ArrayList<HashMap<String, Any>>
                        if (cacheValue != null) {
                            isFromCache = false
                            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, cacheValue)
                        }
                    }

                } catch (_: Exception) {
                }
            }

            if (isFromCache) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }

            val result = withContext(Dispatchers.IO) {
                ParserFetcher(this@DPServicesViewModel).load()
            }

            if (result is ApiResult.Success) {
                val value = result.data as? ArrayList<HashMap<String, Any>>
                if (value != null) {
                    dataRepository.preferences.putString(AppConstants.SharedPreferenceKey.PCC_APPLICANTS, result.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, value)
                }
            }

            if (isFromCache) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    fun loadPaymentDetails(observerId: String, referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            val result = withContext(Dispatchers.IO) {
                dataRepository.getPaymentDetails(referenceNo, apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)

            when (result) {
                is ApiResult.Success -> {
                    val paymentAmount = result.value

                    // Only a positive Int amount is posted. Example: 150 posts
                    // HANDLE_PAYMENT_DETAILS_SUCCESS with 150, while 0, a non-Int value or null
                    // post nothing at all.
                    if (paymentAmount != null && (paymentAmount as? Int ?: 0) > 0) {
                        postEvent(ViewModelActionType.HANDLE_PAYMENT_DETAILS_SUCCESS, observerId, paymentAmount)
                    }
                }

                is ApiResult.Failure -> {
                    // A failure posts both the failure event and the general error.
                    postEvent(ViewModelActionType.HANDLE_PAYMENT_DETAILS_FAILURE, observerId, result.error)
                    postEvent(ViewModelActionType.HANDLE_ERROR, observerId, result.error)
                }
            }
        }
    }

    fun loadPccPurposes(observerId: String){
        viewModelScope.launch(Dispatchers.Main) {
            // The stored purposes are shown first, or the bundled pcc_purpose_list when nothing
            // non-empty is stored; an empty stored string counts as nothing stored.
            var showLoader = true
            // Show the cached purposes, or the bundled list, before refreshing them from the server
            (dataRepository.getPreferences().getString(AppConstants.SharedPreferenceKey.PCC_PURPOSE, null)?.takeIf { it.isNotEmpty() }
                ?: dataRepository.resourceHelper.readRawResource(R.raw.pcc_purpose_list))?.run {
                    try {
                        val parsedData = apiParser.parsePccPurposes(JSONObject(this))
                        if(parsedData is ApiResult.Success && parsedData.value is ArrayList<*>){
                            @Suppress("UNCHECKED_CAST")
                            val items = parsedData.value as? ArrayList<PCCPurpose>
                            if(items!=null){
                                // The form keeps the full PCCPurpose objects, while the dropdown
                                // gets Entity2(id, title, -1) for each.
                                formData.put(FormData.DataKey.PCCPurpose, items)
                                showLoader = false
                                postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    items.map {
                                        Entity2(it.id, it.title, -1)
                                    })
                                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                            }
                        }
                    }catch (_:Exception){}
            }
            // Shown only when neither the stored list nor the bundled list could be parsed.
            if(showLoader) postEvent(ViewModelActionType.SHOW_LOADING,observerId)

            val purpose = withContext(Dispatchers.IO){
                dataRepository.servicesRepository.fetchPccPurposes(apiParser)
            }
            if(purpose is ApiResult.Success && purpose.value is ArrayList<*>){
                @Suppress("UNCHECKED_CAST")
                val items = purpose.value as? ArrayList<PCCPurpose>
                if(items!=null){
                    // A failed refresh leaves the stored list and the form copy as they were.
                    dataRepository.getPreferences().putString(AppConstants.SharedPreferenceKey.PCC_PURPOSE, purpose.json?.toString())
                    formData.put(FormData.DataKey.PCCPurpose, items)
                    postEvent(
                        ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                        observerId,
                        items.map {
                            Entity2(it.id, it.title, -1)
                        })
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }
            }
            if(showLoader) postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    fun onPaymentVerified(observerId: String) {
        // A verified payment leads to registering the lost item reference.
        submitItemReference(observerId)
    }

    fun payFineInstallment(observerId: String, params: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            val result = withContext(Dispatchers.IO) {
                // params reach the request unchanged.
                loadWithParamsMapAction(params)
            }

            when (result) {
                is ApiResult.Success -> {
                    // On success the form's reference becomes the installment transaction id, so
                    // later payment steps work with it.
                    formData.put(
                        FormData.DataKey.ReferenceNumber,
                        formData.getString(FormData.DataKey.FineInstallmentTransactionId)
                    )

                    // The flow then moves on to the next step.
                    openScreen(observerId, extras = null)
                }

                else -> {
                    val error = (result as? ApiResult.Failure)?.error

                    postEvent(ViewModelActionType.HANDLE_ERROR, observerId, error)
                }
            }
        }
    }

    fun loadDropdownOptions(purpose: String, language: String, observerId: String) {
        when {
            // A non-empty purpose wins, then a non-empty language. Example: purpose "" and
            // language "ar" switch the language, and both empty load the default list.
            purpose.length > 0 -> loadListItems(purpose, observerId)
            language.length > 0 -> switchLanguage(language, observerId)
            else -> loadDropdownItems2(observerId)
        }
    }

    fun loadReferenceDetails2(observerId: String) {
        // Needs a ReferenceNumber, which is looked up through loadPaymentDetails.
        formData.getString(FormData.DataKey.ReferenceNumber)?.let { refNo ->
            loadPaymentDetails(observerId, refNo)
        }
    }

    fun loadBiometricForm(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            val pdfFile = withContext(Dispatchers.IO) {
                // A null file posts no event; the loader is hidden either way.
                copyBiometricPdfAction()
            }

            pdfFile?.let {
                postEvent(ViewModelActionType.HANDLE_BIOMETRIC_FORM, observerId, it)
            }

            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    fun onOtpVerified(observerId: String) {
        // After OTP, the lost item status is checked.
        checkLostItemStatus(observerId)
    }

    fun loadRacAccidents(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            val result = withContext(Dispatchers.IO) {
                // The action receives the observer id, not a reference number.
                validateReferenceAction(observerId)
            }

            postEvent(ViewModelActionType.HIDE_LOADING, observerId)

            when (result) {
                is ApiResult.Success -> {
                    val accidentList = result.value as? ArrayList<Any>

                    if (accidentList != null) {
                        // The list is kept in formData and posted, and non-list data is reported
                        // as ApiError.InvalidData. Errors here use HANDLE_RAC_API_ERROR, not
                        // HANDLE_ERROR.
                        formData.put(FormData.DataKey.RACAccidentByRef, accidentList)
                        postEvent(ViewModelActionType.HANDLE_RAC_ACCIDENT_LIST, observerId, accidentList)
                    } else {
                        postEvent(ViewModelActionType.HANDLE_RAC_API_ERROR, observerId, ApiError.InvalidData)
                    }
                }

                else -> {
                    val error = (result as? ApiResult.Failure)?.error
                    postEvent(ViewModelActionType.HANDLE_RAC_API_ERROR, observerId, error)
                }
            }
        }
    }

    fun loadPaymentStatus(observerId: String) {
        // Without a ReferenceNumber nothing happens.
        formData.getString(FormData.DataKey.ReferenceNumber)?.let { refNo ->
            viewModelScope.launch(Dispatchers.Main) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)

                val result = withContext(Dispatchers.IO) {
                    PaymentStatusFetcher(refNo)
                }

                postEvent(ViewModelActionType.HIDE_LOADING, observerId)

                when (result) {
                    is ApiResult.Success -> {
                        postEvent(ViewModelActionType.HANDLE_PAYMENT_STATUS, observerId, result.value)
                    }

                    is ApiResult.Failure -> {
                        // Success and failure share HANDLE_PAYMENT_STATUS. Any error that is not a
                        // ServerError becomes one with code 0 and the localized server error text.
                        val error = (result.error as? ApiError.ServerError)
                            ?: ApiError.ServerError(0, dataRepository.resourceHelper.getLocalizedString(R.string.serverErrorDesc))
                        postEvent(ViewModelActionType.HANDLE_PAYMENT_STATUS, observerId, error)
                    }
                }
            }
        }
    }

    /**
     * Called once the mobile number, and for some services the ID, is verified. The verification
     * id and mobile are stored, and a given eid replaces ReferenceNumber. The master item id then
     * picks the next action; an unlisted id just opens the next step.
     */
    fun onVerificationSuccess(
        observerId: String,
        verificationId: String,
        mobileNumber: String,
        eid: String?,
    ) {
        formData.put(FormData.DataKey.OTPVerificationId, verificationId)
        formData.put(FormData.DataKey.Mobile, mobileNumber)

        eid?.let {
            formData.put(FormData.DataKey.ReferenceNumber, it)
        }

        // Returns after storing the values when no master item is set.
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
            else -> openScreen(observerId, extras = null)
        }
    }

    /**
     * Cache-then-refresh under ACTIVITY_REQUEST_ENTITIES, read with parseEntities2 and refreshed
     * by FetchServiceListJob. The cache branch posts no HIDE_LOADING, and a failure posts no
     * error.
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
                try {
                    val jsonObject = JSONObject(json)
                    val response = apiParser.parseEntities2(jsonObject)
                    if (response is ApiResult.Success && response.data is ArrayList<*>) {
                        showLoading = false
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            response.data as ArrayList<*>,
                        )
                    }
                } catch (_: Exception) {

                }
            }
            //In case there is no data, we show the loading
            if (showLoading) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            val result = withContext(Dispatchers.IO) {
                FetchServiceListJob(this@DPServicesViewModel)(this)
            }
            if (result is ApiResult.Success && result.data is ArrayList<*>) {
                dataRepository.preferences().putString(
                    AppConstants.SharedPreferenceKey.ACTIVITY_REQUEST_ENTITIES,
                    result.json?.toString(),
                )
                postEvent(
                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    observerId,
                    result.data as ArrayList<*>,
                )
            }
            //We hide the loading in any case if it was shown before
            if (showLoading) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /**
     * Same steps as loadActivityEntities, with parseActivityTypes and FetchAllServicesJob under
     * ACTIVITY_REQUEST_ACTIVITIES.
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
                    val response = apiParser.parseActivityTypes(jsonObject)
                    if (response is ApiResult.Success && response.data is ArrayList<*>) {
                        showLoading = false
                        postEvent(
                            ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                            observerId,
                            response.data as ArrayList<*>
                        )
                    }
                } catch (_: Exception) {

                }
            }
            //In case there is no data, we show the loading
            if (showLoading) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            val result = withContext(Dispatchers.IO) {
                FetchAllServicesJob(this@DPServicesViewModel)(this)
            }
            if (result is ApiResult.Success && result.data is ArrayList<*>) {
                dataRepository.preferences().putString(
                    AppConstants.SharedPreferenceKey.ACTIVITY_REQUEST_ACTIVITIES,
                    result.json?.toString(),
                )
                postEvent(
                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    observerId,
                    result.data as ArrayList<*>,
                )
            }
            //We hide the loading in any case if it was shown before
            if (showLoading) {
                postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            }
        }
    }

    /**
     * Like loadPaymentDetails but through InquiryLoader, and a failure posts only
     * HANDLE_PAYMENT_DETAILS_FAILURE, with no HANDLE_ERROR. A success whose count is not a
     * positive Int posts nothing.
     */
    fun loadPaymentDetails2(observerId: String, referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(
                ViewModelActionType.SHOW_LOADING,
                observerId,
            )
            val result = withContext(Dispatchers.IO) {
                InquiryLoader(referenceNo)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    val count = result.data as? Int
                    if (count != null && count > 0) {
                        postEvent(
                            ViewModelActionType.HANDLE_PAYMENT_DETAILS_SUCCESS,
                            observerId,
                            count,
                        )
                        return@launch
                    }
                }
                is ApiResult.Failure -> {
                    postEvent(
                        ViewModelActionType.HANDLE_PAYMENT_DETAILS_FAILURE,
                        observerId,
                        result.error,
                    )
                    return@launch
                }
            }
        }
    }

    fun submitChequeDetails(observerId: String) {
        // Needs a ReferenceNumber and stored cheque details; without either, nothing is sent.
        val referenceNo =
            formData.getFieldValue(FormData.DataKey.ReferenceNumber) ?: return
        val json =
            formData.getFieldValue(FormData.DataKey.RBCChequeDetails)
                ?: return
        // The stored cheque details become the JSONArray sent as chequeDtls.
        val chequeList = JSONArray(json)

        val rawInput = HashMap<String, Any>()

        rawInput["chequeDtls"] = chequeList
        rawInput["referenceNo"] = referenceNo

        // Goes through postServiceRequest, so success leads on to the RBC questions.
        postServiceRequest(observerId, rawInput)
    }


    /**
     * Cache-then-refresh under PERSON_TYPES with parsePersonTypes; the refresh comes from
     * FetchServicesFeatured, called with no arguments.
     */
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
                        if (response.data is ArrayList<*>) {
                            showLoading = false
                            postEvent(
                                ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId,
                                response.data as ArrayList<*>,
                            )
                            postEvent(
                                ViewModelActionType.HIDE_LOADING,
                                observerId,
                            )
                        }
                    }
                } catch (_: Exception) {

                }
            }
            //In case there is no data, we show the loading
            if (showLoading) {
                postEvent(
                    ViewModelActionType.SHOW_LOADING,
                    observerId,
                )
            }
            val result = withContext(Dispatchers.IO) {
                FetchServicesFeatured()
            }
            if (result is ApiResult.Success && result.data is ArrayList<*>) {
                dataRepository.preferences().putString(
                    AppConstants.SharedPreferenceKey.PERSON_TYPES,
                    result.json?.toString(),
                )
                postEvent(
                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                    observerId,
                    result.data as ArrayList<*>,
                )
                postEvent(
                    ViewModelActionType.HIDE_LOADING,
                    observerId,
                )
            }
            //We hide the loading in any case if it was shown before
            if (showLoading) {
                postEvent(
                    ViewModelActionType.HIDE_LOADING,
                    observerId,
                )
            }
        }
    }

    fun loadPaymentUrl(observerId: String) {
        // Without a ReferenceNumber in the form, the method returns before any event.
        val referenceNumber = formData.getFieldValue(FormData.DataKey.ReferenceNumber) ?: return
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(
                ViewModelActionType.SHOW_LOADING,
                observerId,
            )
            val result = withContext(Dispatchers.IO) {
                 // The generator is given only the reference number.
                 PaymentUrlGenerator(referenceNumber)
            }
            postEvent(
                ViewModelActionType.HIDE_LOADING,
                observerId,
            )
            when (result) {
                is ApiResult.Success -> {
                    postEvent(
                        ViewModelActionType.HANDLE_PAYMENT_URL,
                        observerId,
                        result.data,
                    )
                }

                is ApiResult.Failure -> {
                    // Success and failure share HANDLE_PAYMENT_URL, so the observer must check the
                    // payload type. Any error that is not ApiError.ServerError becomes a
                    // ServerError with code 0 and the localized server error text.
                    postEvent(
                        ViewModelActionType.HANDLE_PAYMENT_URL,
                        observerId,
                        result.error as? ApiError.ServerError ?: ApiError.ServerError(0, dataRepository.localization().getLocalizedString(
                            R.string.serverErrorDesc)),
                    )
                }
            }
        }
    }


    fun submitRefrainPaymentComplaint(observerId: String) {
        // Without a complaint type in the form nothing is requested.
        val complaintType = formData.getFieldValue(FormData.DataKey.RefrainPaymentComplaintType) ?: return
        submitComplaint(observerId, complaintType)
    }

    fun loadAddressFromLocation(
        selectedLocation: Location,
        area: Region,
        observerId: String,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(
                ViewModelActionType.SHOW_LOADING,
                observerId,
            )
            val address = withContext(Dispatchers.IO) {
                // The job gets the area, this view model and the chosen location.
                FetchLocationAddressJob(area, this@DPServicesViewModel, selectedLocation)(this)
            }
            // The address is posted whatever the job returned, null included.
            postEvent(
                ViewModelActionType.HANDLE_ADDRESS,
                observerId,
                address,
            )
            postEvent(
                ViewModelActionType.HIDE_LOADING,
                observerId,
            )
        }
    }

    fun reloadData(observerId: String) {
        // Reloading means fetching the payment details again through getPayment.
        getPayment(
            observerId,
        )
    }

    // Dropdown

    fun loadPoliceStations(observer: String) {
        // Each listed master item maps to a station group code that is appended to the
        // POLICE_STATIONS key, so every group keeps its own cache. Example: "101268" and "101348"
        // both map to "WMC" and share one cache. An unlisted master posts DepartmentListLoader's
        // list at once, with no loader and no cache.
        viewModelScope.launch(Dispatchers.Main) {
            // Station group code for the selected service
            val empCode = when (formData.getMasterItem()?.id) {
                "101185" -> "BCR"
                "101219" -> "OCC"
                "101268" -> "WMC"
                "101278" -> "CRP"
                "101283" -> "NWP"
                "101348" -> "WMC"
                "101368" -> "RPS"
                "101375" -> "LIS"
                "101387" -> "VSP"
                else -> null
            }

            if (empCode == null) {
                val list = withContext(Dispatchers.IO) {
                    DepartmentListLoader(this@DPServicesViewModel).load()
                }
                postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, ArrayList(list))
                return@launch
            }

            val key = AppConstants.SharedPreferenceKey.POLICE_STATIONS.value + empCode
            var cachedAvailable = false
            val cachedResponse = dataRepository.preferences().getString(key, null)
            if (cachedResponse != null) {
                try {
                    val cachedJsonObject = JSONObject(cachedResponse)
                    val apiResult = apiParser.parsePoliceStations(cachedJsonObject)
                    if (apiResult is ApiResult.Success) {
                        val list = apiResult.data as? ArrayList<*>
                        if (list != null) {
                            cachedAvailable = true
                            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                            postEvent(ViewModelActionType.HIDE_LOADING, observer)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            if (!cachedAvailable) {
                postEvent(ViewModelActionType.SHOW_LOADING, observer)
            }

            val apiResult = withContext(Dispatchers.IO) {
                // The code is passed to the loader to fetch that group's stations.
                ServicesByCodeLoader(this@DPServicesViewModel, empCode).load()
            }

            if (apiResult is ApiResult.Success) {
                val list = apiResult.data as? ArrayList<*>
                if (list != null) {
                    dataRepository.preferences().putString(key, apiResult.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                    postEvent(ViewModelActionType.HIDE_LOADING, observer)
                }
            }

            if (!cachedAvailable) {
                postEvent(ViewModelActionType.HIDE_LOADING, observer)
            }
        }
    }

    /**
     * Cache-then-refresh under BARRIER_REQ_REASON, read with parseBarrierReasons and refreshed by
     * LoadPrimaryServicesLambda.
     */
    fun loadBarrierReasons(observer: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val key = AppConstants.SharedPreferenceKey.BARRIER_REQ_REASON
            var cachedAvailable = false
            val cachedResponse = dataRepository.preferences().getString(key, null)
            if (cachedResponse != null) {
                try {
                    val cachedJsonObject = JSONObject(cachedResponse)
                    val apiResult = apiParser.parseBarrierReasons(cachedJsonObject)
                    if (apiResult is ApiResult.Success) {
                        val list = apiResult.data as? ArrayList<*>
                        if (list != null) {
                            cachedAvailable = true
                            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                            postEvent(ViewModelActionType.HIDE_LOADING, observer)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            if (!cachedAvailable) {
                postEvent(ViewModelActionType.SHOW_LOADING, observer)
            }
            val apiResult = withContext(Dispatchers.IO) {
                LoadPrimaryServicesLambda(this@DPServicesViewModel)(this)
            }
            if (apiResult is ApiResult.Success) {
                val list = apiResult.data as? ArrayList<*>
                if (list != null) {
                    dataRepository.preferences().putString(key, apiResult.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                    postEvent(ViewModelActionType.HIDE_LOADING, observer)
                }
            }
            if (!cachedAvailable) {
                postEvent(ViewModelActionType.HIDE_LOADING, observer)
            }
        }
    }

    /**
     * Same steps under BARRIER_REQ_TYPE, with parseBarrierTypes and RefreshPrimaryServicesLambda.
     */
    fun loadBarrierTypes(observer: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val key = AppConstants.SharedPreferenceKey.BARRIER_REQ_TYPE
            var cachedAvailable = false
            val cachedResponse = dataRepository.preferences().getString(key, null)
            if (cachedResponse != null) {
                try {
                    val cachedJsonObject = JSONObject(cachedResponse)
                    val apiResult = apiParser.parseBarrierTypes(cachedJsonObject)
                    if (apiResult is ApiResult.Success) {
                        val list = apiResult.data as? ArrayList<*>
                        if (list != null) {
                            cachedAvailable = true
                            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                            postEvent(ViewModelActionType.HIDE_LOADING, observer)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            if (!cachedAvailable) {
                postEvent(ViewModelActionType.SHOW_LOADING, observer)
            }

            val apiResult = withContext(Dispatchers.IO) {
                RefreshPrimaryServicesLambda(this@DPServicesViewModel)(this)
            }

            if (apiResult is ApiResult.Success) {
                val list = apiResult.data as? ArrayList<*>
                if (list != null) {
                    dataRepository.preferences().putString(key, apiResult.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                    postEvent(ViewModelActionType.HIDE_LOADING, observer)
                }
            }

            if (!cachedAvailable) {
                postEvent(ViewModelActionType.HIDE_LOADING, observer)
            }
        }
    }

    /**
     * Like loadHqDepartments, this falls back to the bundled rbc_banks resource when nothing
     * non-empty is stored, so the first load can show banks without a loader.
     */
    fun loadRbcBanks(observer: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val key = AppConstants.SharedPreferenceKey.RBC_BANKS
            var cachedResponse: String? = null
            var cachedAvailable = false
            cachedResponse = dataRepository.preferences().getString(key, null)
            if (cachedResponse.isNullOrEmpty()) {
                cachedResponse = dataRepository.resourceReader.readRawResource(R.raw.rbc_banks)
            }
            if (cachedResponse != null) {
                try {
                    val cachedJsonObject = JSONObject(cachedResponse)
                    val apiResult = apiParser.parseRbcBankEntries(cachedJsonObject)
                    if (apiResult is ApiResult.Success) {
                        val list = apiResult.data as? ArrayList<*>
                        if (list != null) {
                            cachedAvailable = true
                            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                            postEvent(ViewModelActionType.HIDE_LOADING, observer)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            if (!cachedAvailable) {
                postEvent(ViewModelActionType.SHOW_LOADING, observer)
            }
            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.remote().getRbcBanks(apiParser)

            }
            if (apiResult is ApiResult.Success) {
                val list = apiResult.data as? ArrayList<*>
                if (list != null) {
                    dataRepository.preferences().putString(key, apiResult.json?.toString())
                    postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observer, list)
                    postEvent(ViewModelActionType.HIDE_LOADING, observer)
                }
            }
            if (!cachedAvailable) {
                postEvent(ViewModelActionType.HIDE_LOADING, observer)
            }
        }
    }

    // Submission Events

    fun onSaveServiceSuccess(
        observerId: String,
        referenceNo: String,
        response: JSONObject,
        params: HashMap<*, *>
    ) {
        // The new reference and the params that were sent are kept for later steps, and the event
        // carries the full response JSON.
        formData.setValue(FormData.DataKey.ReferenceNumber, referenceNo)
        formData.setValue(FormData.DataKey.ServiceParams, params)
        postEvent(ViewModelActionType.SAVE_NATIVE_SERVICE_SUCCESS, observerId, response)
    }

    fun onSaveServiceFailure(observerId: String, apiError: ApiError) {
        // The observer gets the error under its own failure event; no HANDLE_ERROR is posted.
        postEvent(ViewModelActionType.SAVE_NATIVE_SERVICE_FAILURE, observerId, apiError)
    }

    // General Events

    fun loadCmsEntity(emiratesId: String, observerId: String) {
        // The lambda is given the Emirates ID. The payload is an Entity2 on success and null
        // otherwise, so the observer handles a failure as a missing entity; no error is posted.
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val apiResult = withContext(Dispatchers.IO) {
                LoadServiceByNameLambda(this@DPServicesViewModel, emiratesId)(this)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            postEvent(
                ViewModelActionType.HANDLE_CMS_ENTITY, observerId, (apiResult as? ApiResult.Success)?.data
                        as? app.spinner.Entity2
            )
        }
    }

    lateinit var serviceItem: ServiceItem

    //region Loaders
    fun loadLookupItems(type: LookupType, observerId: String) {
        // Routes a field's lookup type to its loader. Arrival and departure ports share one loader
        // and cache. Some types read only stored data (loadPreferenceItems, loadCachedDropdown),
        // some read bundled raw files, and the rest fetch from the server. Types without a branch
        // post nothing.
        when (type) {
            LookupType.SocialEventType              -> loadSocialEventTypes(observerId)
            LookupType.GMCategory                   -> loadCategoryItems(observerId)
            LookupType.LostItemMainCategory         -> loadLostItemCategories(observerId)
            LookupType.PoliceStation                -> loadPoliceStations(observerId)
            LookupType.Nationality                  -> loadDropdownItems2(observerId)
            LookupType.FineInstallmentBank          -> loadInstallmentBanks(observerId)
            LookupType.RBCBank                      -> loadRbcBanks(observerId)
            LookupType.RBCCurrency                  -> loadRbcCurrencies(observerId)
            LookupType.CountryCode                  -> loadCountryCodes(observerId)
            LookupType.HQDepartment                 -> loadHqDepartments(observerId)
            LookupType.NWPWorkCategory              -> loadWorkCategories(observerId)
            LookupType.NWPWorkType                  -> loadWorkTypes(observerId)
            LookupType.NWPCommercialCenter          -> loadCommercialCenters(observerId)
            LookupType.NWPExternal                  -> loadOthersDropdownItem(observerId)
            LookupType.Year                         -> loadYears(observerId)
            LookupType.Gender                       -> loadGenders(observerId)
            LookupType.SailPermitPlateCode          -> loadSailPermitPlates(observerId)
            LookupType.SailPermitPlateSuffix        -> loadSailPermitSuffix(observerId)
            LookupType.SailPermitPortArrival        -> loadSailPermitPort(observerId)
            // Same loader as arrival, so both port dropdowns show the same list.
            LookupType.SailPermitPortDept           -> loadSailPermitPort(observerId)
            LookupType.SailPermitCrewType           -> sendNativeDropdownItems(observerId)

            LookupType.TrafficTrainingCourse        -> loadTrafficTrainingOptions(
                SharedPreferenceKey.TRAFFIC_TRAINING_COURSE,
                observerId
            )
                LookupType.TrafficTrainingCoursePlace   -> loadTrafficTrainingOptions(
                SharedPreferenceKey.TRAFFIC_TRAINING_COURSE_PLACE,
                observerId
            )
            LookupType.TrafficTrainingCourseLanguage    -> loadTrafficTrainingOptions(
                SharedPreferenceKey.TRAFFIC_TRAINING_COURSE_LANGUAGE,
                observerId
            )

            LookupType.VolunteerLocation            -> loadVolunteerLocations(observerId)

            LookupType.HemayaStudentType            -> loadCachedDropdown(
                SharedPreferenceKey.HEMAYA_LOOKUP_STUDENT_TYPES,
                observerId
            )
            LookupType.HemayaSchoolArea             -> loadCachedDropdown(
                SharedPreferenceKey.HEMAYA_LOOKUP_SCHOOL_AREA,
                observerId
            )
            LookupType.HemayaEducationLevel         -> loadCachedDropdown(
                SharedPreferenceKey.HEMAYA_LOOKUP_EDUCATION_LEVEL,
                observerId
            )
            LookupType.HemayaLectureType            -> loadCachedDropdown(
                SharedPreferenceKey.HEMAYA_LOOKUP_LECTURE_TYPE,
                observerId
            )
            LookupType.HemayaLectureTopic           -> loadCachedDropdown(
                SharedPreferenceKey.HEMAYA_LOOKUP_LECTURE_TOPIC,
                observerId
            )
            LookupType.HemayaLectureMode            -> loadCachedDropdown(
                SharedPreferenceKey.HEMAYA_LOOKUP_LECTURE_MODE,
                observerId
            )
            LookupType.HemayaLanguage               -> loadRawDropdownItems(
                R.raw.hemaya_languages,
                observerId
            )

            LookupType.RefrainPaymentComplaintTypes -> loadRawDropdownItems(
                R.raw.refrain_payment_complaint_types,
                observerId
            )

            LookupType.ECrimeComplaintTypes         -> loadRawDropdownItems(
                R.raw.ecrime_complaint_types,
                observerId
            )
            LookupType.ECrimeWebsiteTypes           -> loadRawDropdownItems(
                R.raw.ecrime_website_types,
                observerId
            )
            LookupType.ECrimeLocalityOptions        -> loadRawDropdownItems(
                R.raw.ecrime_accused_in_uae_options,
                observerId
            )
            LookupType.ECrimePaymentTypes           -> loadRawDropdownItems(
                R.raw.ecrime_payment_types,
                observerId
            )

            LookupType.TWIMCRepTypes                -> loadRawDropdownItems(R.raw.twimc_rep_types, observerId)
            LookupType.TWIMCPersonType              -> loadPersonTypes(observerId)
            LookupType.TwimcDisasterTypes           -> loadDisasterTypes(observerId)
            LookupType.VisaType                     -> loadRawDropdownItems(R.raw.visa_types, observerId)
            LookupType.RelationType                 -> loadRelationTypes(observerId)
            LookupType.Religion                     -> loadReligions(observerId)
            LookupType.TWIMCCaseType                -> loadRawDropdownItems(R.raw.case_types, observerId)

            LookupType.DeathCertificateRequestTypes -> loadRawDropdownItems(
                R.raw.death_certificate_request_types,
                observerId
            )
            LookupType.DeathCertificateRelationshipTypes -> loadRawDropdownItems(
                R.raw.death_certificate_relationship_types,
                observerId
            )

            LookupType.PCCRequestedParty            -> loadRawDropdownItems(
                R.raw.pcc_requested_party,
                observerId
            )

            LookupType.PCCApplicantType             -> loadPccApplicants(observerId)
            LookupType.PCCPurpose                   -> loadPccPurposes(observerId)

            LookupType.DiplomaticServiceEntityType  -> loadPreferenceItems(
                SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES,
                observerId
            )
            LookupType.DiplomaticServiceRequestType -> loadPreferenceItems(
                SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES,
                observerId
            )
            LookupType.DiplomaticExchangeServiceRequestType-> loadPreferenceItems(
                SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES,
                observerId
            )
            LookupType.DiplomaticExchangeServiceImportanceType-> loadPreferenceItems(
                SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES,
                observerId
            )

            LookupType.VolunteerInsurance           -> loadRawDropdownItems(
                R.raw.volunteer_insurance,
                observerId
            )
            LookupType.VolunteerTypes               -> loadDropdownItems(
                observerId,
                SharedPreferenceKey.VOLUNTEER_TYPES
            )
            LookupType.VolunteerDisabilities        -> loadDropdownItems(
                observerId,
                SharedPreferenceKey.VOLUNTEER_DISABILITIES
            )
            LookupType.VolunteerSkills              -> loadDropdownItems(
                observerId,
                SharedPreferenceKey.VOLUNTEER_SKILLS
            )
            LookupType.VolunteerLanguages           -> loadDropdownItems(
                observerId,
                SharedPreferenceKey.VOLUNTEER_LANGUAGES
            )
            LookupType.VolunteerEmirates            -> loadDropdownItems(
                observerId,
                SharedPreferenceKey.VOLUNTEER_EMIRATES
            )
            LookupType.VolunteerQualification       -> loadDropdownItems(
                observerId,
                SharedPreferenceKey.VOLUNTEER_QUALIFICATIONS
            )
            LookupType.VolunteerOccupation          -> loadDropdownItems(
                observerId,
                SharedPreferenceKey.VOLUNTEER_OCCUPATIONS
            )
            LookupType.VolunteerMedicalIssues       -> loadDropdownItems(
                observerId,
                SharedPreferenceKey.VOLUNTEER_MEDICAL_ISSUES
            )
            LookupType.VolunteerPreferredArea       -> loadDropdownItems(
                observerId,
                SharedPreferenceKey.VOLUNTEER_PREFERRED_AREA
            )

            // This type reads the exchange service case types key.
            LookupType.DiplomaticServiceCaseType    -> loadPreferenceItems(
                SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPES,
                observerId
            )
            LookupType.VehicleColor                 -> loadVehicleColors(observerId)
            LookupType.Emirates                     -> loadEmiratesCities(observerId)
            LookupType.RetiredReqType               -> loadRetiredRequestTypes(observerId)
            LookupType.BarrierReqType               -> loadBarrierTypes(observerId)
            LookupType.BarrierReqReasons            -> loadBarrierReasons(observerId)
            LookupType.BarrierPlacements            -> loadRawDropdownItems(
                R.raw.barrier_placements,
                observerId
            )
            LookupType.NHPMainCategory              -> loadMainCategories(observerId)
            LookupType.FCCCaseType                  -> loadPrimaryDropdownItems(observerId)
            LookupType.FCCChargeType                -> loadSecondaryDropdownItems(observerId)
            LookupType.NWPWorkerDocumentType        -> loadRawDropdownItems(
                R.raw.nwp_worker_document_types,
                observerId
            )
            LookupType.ActivityRequestEntities       -> loadActivityEntities(observerId)
            LookupType.ActivityRequestActivities     -> loadActivityRequests(observerId)

            else -> {

            }
        }
    }

    fun loadCountryCodes(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val items = withContext(Dispatchers.IO) {
                // The list is copied into a new ArrayList before posting, and no loader is shown.
                nationalityListLambda()
            }
            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, ArrayList(items))
        }
    }

    fun loadYears(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Built on the main thread, with no dispatcher switch.
            val years = YearListLoader().load()
            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, ArrayList(years))
        }
    }

    fun loadGenders(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val genders = withContext(Dispatchers.IO) {
                // The action's result is posted as is.
                LoadGenderOptionsAction(this@DPServicesViewModel)()
            }
            postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, genders)
        }
    }

    /**
     * The key names the traffic training list (courses, places or languages) to fetch.
     */
    fun loadTrafficTrainingOptions(key: SharedPreferenceKey, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // The fetcher gets this view model and key. Only list data reaches the dropdown,
                // and a failure posts nothing.
                PreferenceFetcher(this@DPServicesViewModel, key).load()
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            if (result is ApiResult.Success && result.data is ArrayList<*>) {
                postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, result.data)
            }
        }
    }

    /**
     * A list bundled with the app as a raw JSON resource; nothing is fetched.
     */
    fun loadRawDropdownItems(rawResId: Int, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                // A missing resource gives null, and nothing is posted.
                dataRepository.resources().readRawResource(rawResId)?.let {
                    apiParser.parseLookupEntries(JSONObject(it))
                }
            }
            if (result is ApiResult.Success) {
                postEvent(ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS, observerId, result.data)
            }
        }
    }

    fun loadTwimcCaseDetails(observerId: String) {
        // The flag must hold a Boolean; the cast fails for null or anything else.
        val fetchCaseDetails =
            formData.read(FormData.DataKey.TWIMCCertificateIsCaseDetail) as Boolean
        if (fetchCaseDetails) {
            // With the flag set, the form's ReferenceNumber is searched as the file number; a
            // missing number posts nothing.
            formData.readString(FormData.DataKey.ReferenceNumber)?.let { fileNumber ->
                loadTwimcCertificateCases(observerId, fileNumber)
            }
        } else {
            // Without case details the flow moves straight to the next step.
            openScreen(observerId, extras = null)
        }
    }

    /**
     * The cache key does not include personType, so the list shown first is the last one stored,
     * whatever person type it was fetched for. The fresh request for this personType then replaces
     * it.
     */
    fun loadComplaintTypes(personType: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // 1) Serve from cache immediately
            var didUseCache = false
            dataRepository.preferences().getString(SharedPreferenceKey.COMPLAINT_TYPES, null)
                ?.let { cachedJson ->
                    try {
                        ((apiParser.parseComplaintTypes(JSONObject(cachedJson)) as? ApiResult.Success)?.data as? ArrayList<*>)
                            ?.let { cachedList ->
                                didUseCache = true
                                postEvent(
                                    ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    cachedList
                                )
                                postEvent(
                                    ViewModelActionType.HIDE_LOADING,
                                    observerId
                                )
                            }
                    } catch (e: Exception) {
                        // Unreadable cache: fall back to the fetch below
                    }
                }

            // 2) Only show spinner if nothing was cached
            if (!didUseCache) postEvent(ViewModelActionType.SHOW_LOADING, observerId)

            // 3) Fetch fresh in background
            val liveResult = withContext(Dispatchers.IO) {
                dataRepository.remote().getComplaintTypes(personType, apiParser)
            }

            // 4) Populate UI with live data (if success)
            (liveResult as? ApiResult.Success)?.let { success ->
                (success.data as? ArrayList<*>)?.let { freshList ->
                    dataRepository.preferences().putString(
                        SharedPreferenceKey.COMPLAINT_TYPES,
                        success.json?.toString()
                    )

                    postEvent(
                        ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                        observerId,
                        freshList
                    )
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }
            }

            // 5) Ensure spinner hides if we had no cache
            if (!didUseCache) postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }

    fun loadRbcQuestions(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                // Reached after a successful postServiceRequest.
                dataRepository.remote().getRbcQuestions(apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    (result.data as? ArrayList<*>)?.let { content ->
                        formData.write(FormData.DataKey.RBCQuestions, content)
                        // The questions are kept in formData as RBCQuestions before the screen
                        // gets them, and non-list data is reported with ApiError.Kind.GENERIC.
                        postEvent(
                            ViewModelActionType.HANDLE_RBC_QUESTIONS,
                            observerId, content
                        )
                    } ?: postEvent(
                        ViewModelActionType.HANDLE_ERROR,
                        observerId, ApiError.Kind.GENERIC
                    )
                }

                else -> postEvent(
                    ViewModelActionType.HANDLE_ERROR,
                    observerId, (result as? ApiResult.Failure)?.error
                )
            }
        }
    }

    fun loadRbcCurrencies(observerId: String) {
        // Like loadRbcBanks, this falls back to the bundled rbc_currency resource when nothing
        // non-empty is stored.
        viewModelScope.launch(Dispatchers.Main) {
             // 1️⃣  Try to serve from cache first, else from the bundled raw resource
            var servedFromCache = false
            var cachedJson: String? =
                dataRepository.preferences().getString(SharedPreferenceKey.RBC_CURRENCIES, null)
            if (cachedJson.isNullOrEmpty()) {
                cachedJson = dataRepository.resources().readRawResource(R.raw.rbc_currency)
            }

            cachedJson?.let { rawJson ->
                try {
                    ((apiParser.parseRbcCurrencyEntries(JSONObject(rawJson)) as? ApiResult.Success)?.data as? ArrayList<*>)
                        ?.let { list ->
                            servedFromCache = true
                            postEvent(
                                ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId,
                                list,
                            )
                            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                        }
                } catch (e: Exception) {
                    // Unreadable cache: fall back to the fetch below
                }
            }
            // 2️⃣ If nothing cached, show spinner now
            if (!servedFromCache) {
                postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            }
            // 3️⃣ Fetch fresh data in background
            val apiResult = withContext(Dispatchers.IO) {
                dataRepository.remote().getRbcCurrencies(apiParser)
            }
            // 4️⃣ Refresh UI when the fetch succeeds
            (apiResult as? ApiResult.Success)?.let { success ->
                (success.data as? ArrayList<*>)?.let { list ->
                    // refresh cache
                    dataRepository.preferences().putString(
                        SharedPreferenceKey.RBC_CURRENCIES,
                        success.json?.toString()
                    )
                    postEvent(
                        ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS,
                        observerId,
                        list)
                    postEvent(ViewModelActionType.HIDE_LOADING, observerId)
                }
            }
            // 5️⃣ Hide the spinner if nothing was served from cache
            if (!servedFromCache) postEvent(ViewModelActionType.HIDE_LOADING, observerId)
        }
    }
    //endregion

    data class ViewModelAction(
        val actionType: ViewModelActionType?,
        val targetId: String?,
        val payload: Any?
    ) {
        // The screens read the same three values under these names.
        val type: ViewModelActionType? get() = actionType
        /**
         * These aliases return the same three constructor values; equality and copy use only those
         * three.
         */
        val serviceId: String? get() = targetId
        val dpServiceId: String? get() = targetId
        val data: Any? get() = payload
        val result: Any? get() = payload
        val key: String? get() = targetId
        val value: Any? get() = payload
        val tag: String? get() = targetId
        /**
         * message is the target id, not the payload, and a null id reads as an empty string.
         */
        val message: String get() = targetId.orEmpty()

        fun type(): ViewModelActionType? = actionType

        fun payload(): Any? = payload
    }

    /**
     * Fetches the questions for complaintType, keeps them in formData as RefrainPaymentQuestions
     * and posts them. Results use postAction, set straight on nativeAction from this main-thread
     * coroutine.
     */
    fun submitComplaint(observerId: String, complaintType: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                dataRepository.remote().getRefrainPaymentQuestions(complaintType, apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    val refrainQuestions = result.data as? ArrayList<*>
                    if (refrainQuestions != null) {
                        formData[FormData.DataKey.RefrainPaymentQuestions] = refrainQuestions
                        postAction(ViewModelActionType.HANDLE_REFRAIN_PAYMENT_QUESTIONS, observerId, refrainQuestions)
                    } else {
                        // Non-list data is reported as ApiError.Generic.
                        postAction(ViewModelActionType.HANDLE_ERROR, observerId, ApiError.Generic)
                    }
                }
                else -> postAction(ViewModelActionType.HANDLE_ERROR, observerId, (result as? ApiResult.Failure)?.error)
            }
        }
    }

    fun submitItemReference(observerId: String) {
        // Without a ReferenceNumber nothing is sent; the number is passed in its string form.
        val referenceNumber = formData[FormData.DataKey.ReferenceNumber] ?: return

        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                dataRepository.remote().registerLostItem(referenceNumber.toString(), apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    val json = result.json
                    if (json != null) {
                        val refNo = json.optString("itemRefNo")
                        if (refNo.isNotEmpty()) {
                            // The returned itemRefNo replaces ReferenceNumber before the next step
                            // opens.
                            formData[FormData.DataKey.ReferenceNumber] = refNo
                            openScreen(observerId, extras = null)
                        } else {
                            // An empty itemRefNo is an error and steps back with goBack; a missing
                            // json is an error without stepping back.
                            postAction(ViewModelActionType.HANDLE_ERROR, observerId, ApiError.Generic)
                            goBack()
                        }
                    } else {
                        postAction(ViewModelActionType.HANDLE_ERROR, observerId, ApiError.Generic)
                    }
                }
                else -> postAction(ViewModelActionType.HANDLE_ERROR, observerId, (result as? ApiResult.Failure)?.error)
            }
        }
    }

    fun lookupLostItem(referenceNo: String, observerId: String) {
        // The lost item reference is stored before the request, so it stays in the form even when
        // the lookup fails.
        formData[FormData.DataKey.LostItemReferenceNumber] = referenceNo

        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                dataRepository.remote().getRegisteredLostItems(referenceNo, apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            if (result is ApiResult.Success) {
                val json = result.json
                val responseJson = json?.optJSONObject("registeredLostItemsResponse")
                if (responseJson != null) {
                    // optString gives "" for missing fields, so a sparse response still overwrites
                    // ReferenceNumber and Mobile.
                    formData[FormData.DataKey.ReferenceNumber] = responseJson.optString("dpRefNo")
                    formData[FormData.DataKey.Mobile] = responseJson.optString("maskedMobileNo")
                    formData[FormData.DataKey.LostItemReferences] = responseJson.optJSONArray("registeredLostItems")
                    // The payment step is shown through postAction directly, without openScreen,
                    // so currentScreen does not move.
                    postAction(ViewModelActionType.SHOW_SCREEN, observerId, ServiceScreen.LostItemPayment)
                    return@launch
                }
            }
            // A success without a response object reports an error without a value
            postAction(ViewModelActionType.HANDLE_ERROR, observerId, (result as? ApiResult.Failure)?.error)
        }
    }

    /**
     * Sends the same registerLostItem request as submitItemReference but routes on the reply: on
     * hold first, then found, then a list of references.
     */
    fun checkLostItemStatus(observerId: String) {
        val referenceNumber = formData[FormData.DataKey.ReferenceNumber] ?: return

        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                dataRepository.remote().registerLostItem(referenceNumber.toString(), apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    val json = result.json
                    if (json != null) {
                        // optString never returns null, so LostItemReferenceNumber is written on
                        // every reply, as "" when itemRefNo is missing.
                        json.optString("itemRefNo")?.let { formData[FormData.DataKey.LostItemReferenceNumber] = it }

                        // Each status opens LostItemStatus with its own extras; only the found
                        // case adds the place where the item was matched.
                        if (json.optBoolean("isHold")) {
                            val extras = Bundle().apply {
                                putString("EXTRA_LOST_ITEM_PASSPORT_STATUS", "LOST_ITEM_ON_HOLD")
                            }
                            openScreen(observerId, ServiceScreen.LostItemStatus, extras)
                        } else if (json.optBoolean("itemFound")) {
                            val extras = Bundle().apply {
                                putString("EXTRA_LOST_ITEM_PASSPORT_STATUS", "LOST_ITEM_FOUND")
                                // The Arabic or English field is chosen by the app's current
                                // language.
                                val key = if (AlraRo.instance.isArabic()) "matchedAtAr" else "matchedAt"
                                putString("EXTRA_LOST_ITEM_PS", json.optString(key))
                            }
                            openScreen(observerId, ServiceScreen.LostItemStatus, extras)
                        } else {
                            val refs = json.optJSONArray("itemReferences")
                            // For a reply that is neither on hold nor found, the references go to
                            // the form and the next step opens. No references at all is an error
                            // that steps back.
                            if (refs != null && refs.length() > 0) {
                                formData[FormData.DataKey.LostItemReferences] = refs
                                openScreen(observerId, extras = null)
                            } else {
                                postAction(ViewModelActionType.HANDLE_ERROR, observerId, ApiError.Generic)
                                goBack()
                            }
                        }
                    } else {
                        postAction(ViewModelActionType.HANDLE_ERROR, observerId, ApiError.Generic)
                        goBack()
                    }
                }
                else -> {
                    postAction(ViewModelActionType.HANDLE_ERROR, observerId, (result as? ApiResult.Failure)?.error)
                    goBack()
                }
            }
        }
    }

    /**
     * The kinds of event on nativeAction, whose payload type depends on the kind.
     * HANDLE_NATIVE_DROPDOWN_ITEMS mostly carries a list, HANDLE_ERROR an ApiError or null, and
     * SHOW_SCREEN a ServiceScreen; several kinds carry no payload.
     */
    enum class ViewModelActionType {
        SHOW_LOADING, HIDE_LOADING, HANDLE_SERVICE_INFO,
        SHOW_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS, HIDE_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS,
        HANDLE_PAYMENT_DETAILS_SUCCESS, HANDLE_PAYMENT_DETAILS_FAILURE,
        SAVE_NATIVE_SERVICE_SUCCESS, SAVE_NATIVE_SERVICE_FAILURE,
        SHOW_SCREEN, HANDLE_RBC_QUESTIONS, HANDLE_RAC_ACCIDENT_LIST, RBC_QUESTIONS_SAVED,
        REFRAIN_QUESTIONS_SAVED, HANDLE_REFRAIN_PAYMENT_QUESTIONS, REFRAIN_PAYMENT_QUESTIONS_SAVED,
        HANDLE_NO_FINANCIAL_CASES, DISMISS_LOST_ITEM_PAYMENT_DIALOG,
        HANDLE_UPDATE_CUSTOMER_SUCCESS, HANDLE_UPDATE_CUSTOMER_FAILURE,
        HANDLE_UPDATE_RAC_REFERENCE_SUCCESS, HANDLE_UPDATE_RAC_REFERENCE_FAILURE, HANDLE_ERROR,
        HANDLE_BIOMETRIC_FORM, RETURN_WITH_RESULT, HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT,
        HANDLE_NATIVE_VIEW_VERIFY_UID_RESULT,
        HANDLE_SAIL_PERMIT_LICENSE_RESULT, HANDLE_NATIVE_VIEW_VERIFY_MAKANI_RESULT,
        HANDLE_NATIVE_VIEW_ERROR, HANDLE_NATIVE_DROPDOWN_ITEMS, HANDLE_TRAFFIC_TRAINING_COURSE_TIMINGS,
        HANDLE_NATIVE_DROPDOWN_VIEWS, HANDLE_DP_FORM_VIEW, HANDLE_ATTACHMENT_ID, HANDLE_ADDRESS,
        PCC_CHECKPERSON_PHOTO, HANDLE_CMS_ENTITY, HANDLE_DROP_ZONES, HANDLE_PAYMENT_URL,
        HANDLE_PAYMENT_STATUS, HANDLE_VEHICLE_COLOR, HANDLE_SAIL_PERMIT_CREW_DETAILS,
        HANDLE_TWIMC_CERTIFICATE_WANTEDCASES, HANDLE_TWIMC_CERTIFICATE_UPDATE_CASEID,
        HANDLE_DIPLOMATIC_INQUIRIES, HANDLE_DIPLOMATIC_INQUIRY_REPLIES,
        HANDLE_DIPLOMATIC_INQUIRY_ATTACHMENTS, HANDLE_DIPLOMATIC_INQUIRY_REPLY_ATTACHMENTS,
        DIPLOMATIC_SERVICE_REPLY_SUBMITTED, DIPLOMATIC_SERVICE_READ_STATUS_UPDATED,
        HANDLE_RELEASE_IMPOUND_INQUIRY_RESULT, HANDLE_RELEASE_IMPOUND_SURROGATE_COLLECTION_RESPONSE,
        HANDLE_DIPLOMATIC_USER_PROFILE, HANDLE_FCC_CASE_TYPE_QUESTION, LOAD_FCC_PAGE, HANDLE_RAC_API_ERROR,
        ABORT, WAIT_COMPLETE, CLEAR_FOCUS_FROM_EDIT_TEXT
    }

    // Lookup arrays mapping each enum constant to the branch index used by the view model's switches.
    abstract class EnumSwitchMaps {
        /**
         * Each table is an IntArray sized to its enum's value count and indexed by ordinal, and
         * every unset slot stays 0. Each assignment is wrapped, so a constant missing at run time
         * throws NoSuchFieldError into an empty catch and its slot stays 0. Example:
         * lookupTypeSwitchMap[LookupType.GMCategory.ordinal] is 2.
         */
        companion object {

            @JvmField
            val lookupTypeSwitchMap = IntArray(LookupType.values().size).also { map ->
                try { map[LookupType.SocialEventType.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.GMCategory.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.LostItemMainCategory.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.PoliceStation.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.FineInstallmentBank.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RBCBank.ordinal] = 6 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RBCCurrency.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Nationality.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.CountryCode.ordinal] = 9 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HQDepartment.ordinal] = 10 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPWorkCategory.ordinal] = 11 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPWorkType.ordinal] = 12 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPCommercialCenter.ordinal] = 13 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPExternal.ordinal] = 14 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Year.ordinal] = 15 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Gender.ordinal] = 16 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitPlateCode.ordinal] = 17 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitPlateSuffix.ordinal] = 18 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitPortArrival.ordinal] = 19 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitPortDept.ordinal] = 20 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitCrewType.ordinal] = 21 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TrafficTrainingCourse.ordinal] = 22 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TrafficTrainingCoursePlace.ordinal] = 23 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TrafficTrainingCourseLanguage.ordinal] = 24 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerLocation.ordinal] = 25 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaStudentType.ordinal] = 26 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaSchoolArea.ordinal] = 27 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaEducationLevel.ordinal] = 28 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaLectureType.ordinal] = 29 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaLectureTopic.ordinal] = 30 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaLectureMode.ordinal] = 31 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaLanguage.ordinal] = 32 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RefrainPaymentComplaintTypes.ordinal] = 33 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ECrimeComplaintTypes.ordinal] = 34 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ECrimeWebsiteTypes.ordinal] = 35 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ECrimeLocalityOptions.ordinal] = 36 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ECrimePaymentTypes.ordinal] = 37 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TWIMCRepTypes.ordinal] = 38 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TWIMCPersonType.ordinal] = 39 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TwimcDisasterTypes.ordinal] = 40 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VisaType.ordinal] = 41 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RelationType.ordinal] = 42 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Religion.ordinal] = 43 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TWIMCCaseType.ordinal] = 44 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DeathCertificateRequestTypes.ordinal] = 45 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DeathCertificateRelationshipTypes.ordinal] = 46 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.PCCRequestedParty.ordinal] = 47 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.PCCApplicantType.ordinal] = 48 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.PCCPurpose.ordinal] = 49 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticServiceEntityType.ordinal] = 50 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticServiceRequestType.ordinal] = 51 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticExchangeServiceRequestType.ordinal] = 52 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticExchangeServiceImportanceType.ordinal] = 53 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerInsurance.ordinal] = 54 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerTypes.ordinal] = 55 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerDisabilities.ordinal] = 56 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerSkills.ordinal] = 57 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerLanguages.ordinal] = 58 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerEmirates.ordinal] = 59 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerQualification.ordinal] = 60 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerOccupation.ordinal] = 61 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerMedicalIssues.ordinal] = 62 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerPreferredArea.ordinal] = 63 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticServiceCaseType.ordinal] = 64 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VehicleColor.ordinal] = 65 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Emirates.ordinal] = 66 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RetiredReqType.ordinal] = 67 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.BarrierReqType.ordinal] = 68 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.BarrierReqReasons.ordinal] = 69 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.BarrierPlacements.ordinal] = 70 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NHPMainCategory.ordinal] = 71 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.FCCCaseType.ordinal] = 72 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.FCCChargeType.ordinal] = 73 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPWorkerDocumentType.ordinal] = 74 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ActivityRequestEntities.ordinal] = 75 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ActivityRequestActivities.ordinal] = 76 } catch (e: NoSuchFieldError) {}
            }

            /**
             * The five field types that buildQuestionsJson branches on, numbered 1 to 5.
             */
            @JvmField
            val fieldTypeSwitchMap = IntArray(FieldType.values().size).also { map ->
                try { map[FieldType.Map.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { map[FieldType.Flow.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { map[FieldType.Dropdown.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { map[FieldType.MultiSelection.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { map[FieldType.Attachment.ordinal] = 5 } catch (e: NoSuchFieldError) {}
            }

            /**
             * The five diplomatic keys, numbered 1 to 5 in the order loadLookupItems tests them.
             */
            @JvmField
            val sharedPreferenceKeySwitchMap = IntArray(AppConstants.SharedPreferenceKey.values().size).also { map ->
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPES.ordinal] = 5 } catch (e: NoSuchFieldError) {}
            }

            /**
             * OTPMobile, RBCQuestions, LostItemPayment and PaymentTerms map to 1 through 4. Every
             * other ServiceScreen value reads 0, the same as a constant missing at run time.
             */
            @JvmField
            val dataRepositorySwitchMap = IntArray(ServiceScreen.values().size).also { map ->
                try { map[ServiceScreen.OTPMobile.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { map[ServiceScreen.RBCQuestions.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { map[ServiceScreen.LostItemPayment.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { map[ServiceScreen.PaymentTerms.ordinal] = 4 } catch (e: NoSuchFieldError) {}
            }
        }
    }

    // --- The service screens' calls (DPServiceActivity, DPServiceFragment, the form screens and
    // dialogs), under the names they use, onto the flow and requests above.

    /** The ids of the DPServiceFragments that are shown, innermost (a dialog's) last. */
    private val serviceViewIds = ArrayList<String>()

    /**
     * Each shown DPServiceFragment pushes a fresh id, so an id belongs to one fragment instance.
     */
    fun onDPServiceFragmentAdded() {
        serviceViewIds.add(generateId())
    }

    fun onDPServiceFragmentRemoved() {
        // Pops the innermost id; an empty stack is left as is.
        if (serviceViewIds.isNotEmpty()) serviceViewIds.removeAt(serviceViewIds.size - 1)
    }

    /** The id the screens of the innermost service share: its events carry it. */
    fun getDpServiceViewId(): String = serviceViewIds.lastOrNull().orEmpty()

    /**
     * The property nativeAction already has a JVM getter named getNativeAction, so this function
     * gets a different JVM name to avoid the clash. Kotlin callers still use getNativeAction().
     */
    @JvmName("nativeActionOf")
    fun getNativeAction(): MutableLiveData<ViewModelAction> = nativeAction

    /**
     * Same reason as above: the data property already produces getData on the JVM.
     */
    @JvmName("dataOf")
    fun getData(): FormData = formData

    fun initDPServiceFragment(dpServiceId: String, arguments: Bundle?) {
        // The fragment's arguments are the launch extras that handleLaunchBundle reads.
        handleLaunchBundle(dpServiceId, arguments)
    }

    /** Opens [screen], or the step after the current one. */
    fun goToNextScreen(dpServiceId: String, screen: ServiceScreen? = null, bundle: Bundle? = null) {
        // Goes straight to openScreen with the same arguments.
        openScreen(dpServiceId, screen, bundle)
    }

    /**
     * Moves the flow one step back. A step that showed a screen shows the one before it again; a
     * step that only opened a dialog (OTP, payment terms) leaves the screen under it as it is.
     */
    fun goToPreviousScreen() {
        // Steps are found by name. Index 0 or -1 means the first step or no step, and nothing
        // changes.
        val index = items.indexOfFirst { it.name == currentScreen?.name }
        if (index <= 0) return
        val left = items[index]
        currentScreen = items[index - 1]
        // Example: items [Form, OTPMobile, Result] with OTPMobile current. currentScreen becomes
        // Form and no screen event is posted, because the OTP dialog sat over the Form screen.
        if (left !in DIALOG_STEPS) {
            // The event goes to the innermost service's id, not to a caller's observer id.
            postEvent(ViewModelActionType.SHOW_SCREEN, getDpServiceViewId(), currentScreen)
        }
    }

    /**
     * True when currentScreen equals the final step; an empty items list gives false.
     */
    fun isLastStep(): Boolean = items.isNotEmpty() && currentScreen == items.last()

    /** Leaving a service asks first once a step of it is shown, unless the service says otherwise. */
    fun showPromptOnExit(): Boolean = currentScreen != null && isExitDialogNeeded()

    fun getViews(dpServiceId: String, formBuilder: FormBuilder) {
        loadFormView(dpServiceId, formBuilder)
    }

    fun addView(dpServiceId: String, view: BaseFieldView) {
        registerFormView(dpServiceId, view)
    }

    fun saveService(dpServiceId: String, params: HashMap<String, Any?>, requestName: String) {
        // The cast cannot check value types, so null values in params reach the request unchanged.
        @Suppress("UNCHECKED_CAST")
        requestService(dpServiceId, params as HashMap<String, Any>, requestName)
    }

    fun showErrorMessage(dpServiceId: String, error: ApiError) {
        postApiError(dpServiceId, error)
    }

    /** A user signed in with the digital ID skips the OTP: the request is checked by its reference. */
    fun skipOTP(serviceId: String, refNo: String, onSuccess: () -> Unit) {
        // onSuccess runs only after the reference is confirmed.
        verifyReference(serviceId, refNo, onSuccess)
    }

    fun onOTPValidated(dpServiceId: String, token: String?, otpHash: String?, mobileNo: String?) {
        // The token, or "" when null, becomes the verification id. No ID is passed, so
        // ReferenceNumber keeps its value.
        onVerificationSuccess(dpServiceId, token.orEmpty(), mobileNo.orEmpty(), null)
    }

    fun getPaymentDetailsByReferenceNo(dpServiceId: String, referenceNo: String) {
        loadPaymentDetails(dpServiceId, referenceNo)
    }

    fun getPaymentUrl(serviceId: String) {
        loadPaymentUrl(serviceId)
    }

    fun getPaymentDetails(serviceId: String) {
        // Goes to loadPaymentStatus, so the answer arrives as HANDLE_PAYMENT_STATUS.
        loadPaymentStatus(serviceId)
    }

    fun saveRBCQuestions(dpServiceId: String, questions: JSONArray) {
        submitQuestions(dpServiceId, questions)
    }

    fun updateTWIMCCertificateCaseIds(dpServiceId: String, case: CaseSummary) {
        updateTwimcCaseId(dpServiceId, case)
    }

    fun getPCCRequiredBy(purpose: String = "", language: String = "", observerId: String) {
        // The defaults leave both strings empty, which loads the default list.
        loadDropdownOptions(purpose, language, observerId)
    }

    fun getVehicleColor(chassisNumber: String, dpServiceId: String) {
        fetchVehicleColor(chassisNumber, dpServiceId)
    }

    fun getVehicleColor(plateCode: String, plateNumber: String, plateCategoryId: String, dpServiceId: String) {
        fetchVehicleDetails(plateCode, plateNumber, plateCategoryId, dpServiceId)
    }

    fun getTrafficTrainingCourseTimings(courseId: String, dpServiceId: String) {
        loadTrafficTrainingTimings(courseId, dpServiceId)
    }

    fun releaseImpoundSurrogateCollection(dpServiceId: String, params: HashMap<*, *>) {
        loadSurrogateCollection(dpServiceId, params)
    }

    fun getDropZones(dpServiceId: String) {
        loadDropZones(dpServiceId)
    }

    fun getCMSEntity(emiratesId: String, dpServiceId: String) {
        loadCmsEntity(emiratesId, dpServiceId)
    }

    fun downloadPoliceClearanceBiometricForm(dpServiceId: String) {
        loadBiometricForm(dpServiceId)
    }

    fun getRegisteredLostItems(referenceNo: String, observerId: String) {
        lookupLostItem(referenceNo, observerId)
    }

    fun getDiplomaticExchangeAttachments(id: String, isReply: Boolean) {
        loadDiplomaticAttachments(id, isReply)
    }

    fun getDiplomaticExchangeInquiryReplies(referenceNo: String) {
        loadDiplomaticInquiryReplies(referenceNo)
    }

    fun submitDiplomaticExchangeReply(params: HashMap<String, Any>) {
        submitDiplomaticReply(params)
    }

    fun updateDiplomaticNotificationReadStatus(referenceNo: String) {
        updateDiplomaticServiceStatus(referenceNo)
    }

    fun wait(observerId: String, milliSeconds: Long) {
        waitThenNotify(observerId, milliSeconds)
    }

    fun getFCCCaseQuestions(caseType: String, observerId: String) {
        loadFccQuestions(caseType, observerId)
    }

    /**
     * The body is rebuilt from formData on every call.
     */
    fun getFCCParameters(): JSONObject = buildQuestionsJson()

    /**
     * Goes through loadServicesWithMap, so success advances to the next step.
     */
    fun saveRefrainPaymentQuestions(dpServiceId: String, questions: JSONArray) {
        // Without a reference number nothing is sent, as with the bounced cheque questions.
        formData.getValue(FormData.DataKey.ReferenceNumber)?.let { referenceNumber ->
            loadServicesWithMap(dpServiceId, hashMapOf("referenceNo" to referenceNumber, "questions" to questions))
        }
    }

    fun onHQVisitOTPVerified(dpServiceId: String) {
        loadReferenceDetails2(dpServiceId)
    }

    fun onFinancialCasesOTPVerified(dpServiceId: String) {
        loadFinancialCases(dpServiceId)
    }

    fun loadOpenCaseData(observerId: String) {
        openServiceByItemId(observerId)
    }

    fun checkDiplomaticUserSession(masterId: String, observerId: String) {
        loadDependentDropdowns(masterId, observerId)
    }

    /** The diplomatic lookup stored under [key] by an earlier load; null when none is stored. */
    fun loadSavedDiplomaticLookups(key: SharedPreferenceKey): ArrayList<Entity2>? =
        getCachedDropdownItems(key)?.filterIsInstance<Entity2>()?.let { ArrayList(it) }

    fun getSailPermitCrewDetailByPlate(plateCode: String, plateNumber: String, plateSuffix: String?, dpServiceId: String) {
        // plateSuffix is passed on as the emirateValue of loadSailPermitCrewDetails.
        loadSailPermitCrewDetails(plateCode, plateNumber, plateSuffix, dpServiceId)
    }

    /** Loads the Hemaya lecture lists (the parser stores them for the lecture form), then goes on. */
    fun loadHemayaLookups(dpServiceId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, dpServiceId)
            val result = withContext(Dispatchers.IO) { dataRepository.remote().fetchHemayaLectureLookups(apiParser) }
            postEvent(ViewModelActionType.HIDE_LOADING, dpServiceId)
            if (result is ApiResult.Success) {
                // No screen is given, so the next step of items opens.
                openScreen(dpServiceId)
            } else {
                postEvent(ViewModelActionType.HANDLE_ERROR, dpServiceId, (result as? ApiResult.Failure)?.error)
            }
        }
    }

    /**
     * Creates the payment transaction of a traffic clearance certificate; its amount goes to the
     * payment terms, its number becomes the reference that is paid.
     */
    fun createCCTransaction(dpServiceId: String, referenceNo: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postEvent(ViewModelActionType.SHOW_LOADING, dpServiceId)
            val result = withContext(Dispatchers.IO) {
                dataRepository.remote().createClearanceCertificateTransaction(referenceNo, apiParser)
            }
            postEvent(ViewModelActionType.HIDE_LOADING, dpServiceId)
            // A success without json is handled like a failure, with a null error.
            val transaction = (result as? ApiResult.Success)?.json
            if (transaction != null) {
                // A missing transactionId stores "" and a missing amount posts 0.
                formData.put(FormData.DataKey.TransactionNumber, transaction.optString("transactionId"))
                postEvent(ViewModelActionType.HANDLE_PAYMENT_DETAILS_SUCCESS, dpServiceId, transaction.optInt("amount"))
            } else {
                postEvent(ViewModelActionType.HANDLE_PAYMENT_DETAILS_FAILURE, dpServiceId, (result as? ApiResult.Failure)?.error)
                postEvent(ViewModelActionType.HANDLE_ERROR, dpServiceId, (result as? ApiResult.Failure)?.error)
            }
        }
    }

    fun updateLostItemReferenceNumber(dpServiceId: String, lostItemReferences: JSONArray) {
        submitLostItemPayment(dpServiceId, lostItemReferences)
    }

    fun updateCustomerByReferenceNo(dpServiceId: String, referenceNo: String, onSuccess: (() -> Unit)?) {
        updateCustomer(dpServiceId, referenceNo, onSuccess)
    }

    fun updateReIssueAccidentReportReferenceNo(dpServiceId: String, reportRefNo: String, referenceNo: String) {
        updateRacReference(dpServiceId, reportRefNo, referenceNo)
    }

    /**
     * Read only by goToPreviousScreen, to decide whether stepping back shows the earlier screen
     * again.
     */
    private companion object {
        /** Steps that open a dialog over the screen of the step before them. */
        val DIALOG_STEPS = setOf(
            ServiceScreen.OTPMobile, ServiceScreen.OTPWithSkipOption, ServiceScreen.OTPEmailWithSkipOption,
            ServiceScreen.PaymentTerms, ServiceScreen.LostItemPayment, ServiceScreen.HemayaLectureLookups
        )
    }

    /** Loads a diplomatic inquiry; HANDLE_DIPLOMATIC_INQUIRIES brings it. */
    fun getDiplomaticInquiryDetails(referenceNo: String) = loadDiplomaticInquiries(referenceNo)
}
