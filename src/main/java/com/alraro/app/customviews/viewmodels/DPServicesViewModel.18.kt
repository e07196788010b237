package com.alraro.app.customviews.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.alraro.app.R
import com.alraro.app.utils.AppConstants.SharedPreferenceKey
import g7.ApiError
import g7.ApiParser
import g7.ApiResult
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import s6.LookupType
import s6.ServiceItem
import t7.BaseViewModel
import w6.FormData
import x6.DataRepository

/**
 * Loaders report only through events keyed by observerId, so several dropdowns can load at once
 * and each gets only its own items.
 */
class DPServicesViewModel(
    val context: Context,
    private val repository: DataRepository,
    val apiParser: ApiParser
) : BaseViewModel() {
    /**
     * Both lateinit fields must be set before use. loadTwimcCaseDetails and loadRbcQuestions read
     * or write formData and throw if it is still unset.
     */
    lateinit var serviceItem: ServiceItem
    lateinit var formData : FormData

    //region Loaders
    fun loadLookupItems(type: LookupType, observerId: String) {
        // Types with no branch here fall into the empty else. No event is posted, so that observer
        // never gets items or a loading change.
        when (type) {
            LookupType.SocialEventType              -> loadSocialEventTypes(observerId)
            LookupType.GMCategory                   -> loadGmCategories(observerId)
            LookupType.LostItemMainCategory         -> loadLostItemCategories(observerId)
            LookupType.PoliceStation                -> loadPoliceStations(observerId)
            LookupType.Nationality                  -> loadNationalities(observerId)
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
            LookupType.SailPermitPlateCode          -> loadSailPermitPlateCodes(observerId)
            LookupType.SailPermitPlateSuffix        -> loadSailPermitPlateSuffixes(observerId)
            LookupType.SailPermitPortArrival        -> loadSailPermitPorts(observerId)
            // Arrival and departure share one port loader. Only the observerId tells the two
            // dropdowns apart.
            LookupType.SailPermitPortDept           -> loadSailPermitPorts(observerId)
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

            LookupType.DiplomaticServiceEntityType  -> loadDiplomaticOptions(
                SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES,
                observerId
            )
            LookupType.DiplomaticServiceRequestType -> loadDiplomaticOptions(
                SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES,
                observerId
            )
            LookupType.DiplomaticExchangeServiceRequestType-> loadDiplomaticOptions(
                SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES,
                observerId
            )
            LookupType.DiplomaticExchangeServiceImportanceType-> loadDiplomaticOptions(
                SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES,
                observerId
            )

            LookupType.VolunteerInsurance           -> loadRawDropdownItems(
                R.raw.volunteer_insurance,
                observerId
            )
            LookupType.VolunteerTypes               -> loadVolunteerLookups(
                observerId,
                SharedPreferenceKey.VOLUNTEER_TYPES
            )
            LookupType.VolunteerDisabilities        -> loadVolunteerLookups(
                observerId,
                SharedPreferenceKey.VOLUNTEER_DISABILITIES
            )
            LookupType.VolunteerSkills              -> loadVolunteerLookups(
                observerId,
                SharedPreferenceKey.VOLUNTEER_SKILLS
            )
            LookupType.VolunteerLanguages           -> loadVolunteerLookups(
                observerId,
                SharedPreferenceKey.VOLUNTEER_LANGUAGES
            )
            LookupType.VolunteerEmirates            -> loadVolunteerLookups(
                observerId,
                SharedPreferenceKey.VOLUNTEER_EMIRATES
            )
            LookupType.VolunteerQualification       -> loadVolunteerLookups(
                observerId,
                SharedPreferenceKey.VOLUNTEER_QUALIFICATIONS
            )
            LookupType.VolunteerOccupation          -> loadVolunteerLookups(
                observerId,
                SharedPreferenceKey.VOLUNTEER_OCCUPATIONS
            )
            LookupType.VolunteerMedicalIssues       -> loadVolunteerLookups(
                observerId,
                SharedPreferenceKey.VOLUNTEER_MEDICAL_ISSUES
            )
            LookupType.VolunteerPreferredArea       -> loadVolunteerLookups(
                observerId,
                SharedPreferenceKey.VOLUNTEER_PREFERRED_AREA
            )

            LookupType.DiplomaticServiceCaseType    -> loadDiplomaticOptions(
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
            LookupType.FCCCaseType                  -> loadFccCaseTypes(observerId)
            LookupType.FCCChargeType                -> loadFccChargeTypes(observerId)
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




    fun loadTwimcCaseDetails(observerId: String) {
        // The hard cast throws if this field was never written or holds a non-Boolean, so the form
        // must set it before this call.
        val fetchCaseDetails =
            formData.read(FormData.DataField.TWIMCCertificateIsCaseDetail) as Boolean
        if (fetchCaseDetails) {
            // When the reference number is missing, nothing is posted for this observer.
            formData.readString(FormData.DataField.ReferenceNumber)?.let { fileNumber ->
                updateTwimcCaseId(observerId, fileNumber)
            }
        } else {
            fetchTwimcCaseDetails(observerId = observerId)
        }
    }

    fun loadComplaintTypes(personType: String, observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // 1) Serve from cache immediately
            var didUseCache = false
            // The cache key does not include personType. Whatever list was saved last is shown
            // first for any person type, until the fetch below replaces it.
            dataRepository.preferences().read(SharedPreferenceKey.COMPLAINT_TYPES, null)
                ?.let { cachedJson ->
                    try {
                        ((apiParser.parseComplaintTypes(JSONObject(cachedJson)) as? ApiResult.Success)?.data as? ArrayList<*>)
                            ?.let { cachedList ->
                                didUseCache = true
                                // A cached list is shown without a spinner. HIDE_LOADING is sent
                                // even though SHOW_LOADING never was, so the view must accept a
                                // hide with no matching show.
                                postEvent(
                                    ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                    observerId,
                                    cachedList
                                )
                                postViewEvent(
                                    ViewEvent.HIDE_LOADING,
                                    observerId
                                )
                            }
                    } catch (e: Exception) {
                        // Unreadable cache: fall back to the fetch below
                    }
                }

            // 2) Only show spinner if nothing was cached
            if (!didUseCache) postViewEvent(ViewEvent.SHOW_LOADING, observerId)

            // 3) Fetch fresh in background
            val liveResult = withContext(Dispatchers.IO) {
                // The network call runs on IO; posting resumes on Main after withContext returns.
                dataRepository.remote().getComplaintTypes(personType)
            }

            // 4) Populate UI with live data (if success)
            (liveResult as? ApiResult.Success)?.let { success ->
                (success.data as? ArrayList<*>)?.let { freshList ->
                    dataRepository.preferences().save(
                        SharedPreferenceKey.COMPLAINT_TYPES,
                        success.json?.toString()
                    )

                    // If the fetch fails or its data is not a list, the cached list stays on
                    // screen and no error event is sent. Without a cache, the spinner is simply
                    // hidden.
                    postEvent(
                        ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                        observerId,
                        freshList
                    )
                    // With no cache, a successful fetch sends HIDE_LOADING here and again in step
                    // 5, so the view must tolerate a repeated hide.
                    postViewEvent(ViewEvent.HIDE_LOADING, observerId)
                }
            }

            // 5) Ensure spinner hides if we had no cache
            if (!didUseCache) postViewEvent(ViewEvent.HIDE_LOADING, observerId)
        }
    }

    /**
     * Unlike the cached loaders, this always shows a spinner and reports failures as HANDLE_ERROR.
     */
    fun loadRbcQuestions(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            postViewEvent(ViewEvent.SHOW_LOADING, observerId)
            val result = withContext(Dispatchers.IO) {
                dataRepository.remote().getRbcQuestions()
            }
            // The spinner is hidden before the result is handled, so the error or question events
            // arrive after loading has ended.
            postViewEvent(ViewEvent.HIDE_LOADING, observerId)
            when (result) {
                is ApiResult.Success -> {
                    (result.data as? ArrayList<*>)?.let { content ->
                        formData.write(FormData.DataField.RBCQuestions, content)
                        // Questions are stored in formData first, so anything handling this event
                        // can already read RBCQuestions.
                        postEvent(
                            ViewEvent.HANDLE_RBC_QUESTIONS,
                            observerId, content
                        )
                    } ?: postEvent(
                        ViewEvent.HANDLE_ERROR,
                        observerId, ApiError.Kind.GENERIC
                    )
                }

                else -> postEvent(
                    ViewEvent.HANDLE_ERROR,
                    observerId, (result as? ApiResult.Failure)?.payload()
                )
            }
        }
    }

    fun loadRbcCurrencies(observerId: String) {
        viewModelScope.launch(Dispatchers.Main) {
             // 1️⃣  Try to serve from cache first, else from the bundled raw resource
            var servedFromCache = false
            // An empty string counts the same as no cache, so the bundled resource is used in both
            // cases.
            var cachedJson: String? =
                dataRepository.preferences().read(SharedPreferenceKey.RBC_CURRENCIES, null)
            if (cachedJson.isNullOrEmpty()) {
                // With the bundled fallback, a first run still shows currencies at once with no
                // spinner. servedFromCache is then true even though nothing came from preferences.
                cachedJson = dataRepository.resources().readRawResource(R.raw.rbc_currency)
            }

            cachedJson?.let { rawJson ->
                try {
                    ((apiParser.parseRbcCurrencies(JSONObject(rawJson)) as? ApiResult.Success)?.data as? ArrayList<*>)
                        ?.let { list ->
                            servedFromCache = true
                            // A parse failure of either the cached or the bundled JSON is
                            // swallowed. In that case the spinner shows and only the network
                            // result can fill the list.
                            postEvent(
                                ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                                observerId,
                                list,
                            )
                            postViewEvent(ViewEvent.HIDE_LOADING, observerId)
                        }
                } catch (e: Exception) {
                    // Unreadable cache: fall back to the fetch below
                }
            }
            // 2️⃣ If nothing cached, show spinner now
            if (!servedFromCache) {
                postViewEvent(ViewEvent.SHOW_LOADING, observerId)
            }
            // 3️⃣ Fetch fresh data in background
            val apiResult = withContext(Dispatchers.IO) {
                // A failed fetch leaves the cached or bundled currencies in place and posts no
                // error.
                dataRepository.remote().getRbcCurrencies()
            }
            // 4️⃣ Refresh UI when the fetch succeeds
            (apiResult as? ApiResult.Success)?.let { success ->
                (success.data as? ArrayList<*>)?.let { list ->
                    // refresh cache
                    dataRepository.preferences().save(
                        SharedPreferenceKey.RBC_CURRENCIES,
                        success.json?.toString()
                    )
                    // The cache is overwritten before posting. If success.json is null, null is
                    // saved, and the next call falls back to the bundled resource.
                    postEvent(
                        ViewEvent.HANDLE_NATIVE_DROPDOWN_ITEMS,
                        observerId,
                        list)
                    // As with complaint types, an uncached successful fetch sends HIDE_LOADING
                    // both here and in step 5.
                    postViewEvent(ViewEvent.HIDE_LOADING, observerId)
                }
            }
            // 5️⃣ Hide the spinner if nothing was served from cache
            if (!servedFromCache) postViewEvent(ViewEvent.HIDE_LOADING, observerId)
        }
    }
    //endregion
}
