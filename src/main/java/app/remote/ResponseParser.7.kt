package app.remote

import android.content.Context
import app.location.LocationUtils
import app.model.PlateDetails
import app.model.VolunteerEvent
import app.spinner.Entity
import app.spinner.Entity.EntryType
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.data.model.apiresponse.InmateDetaineeSchedule
import com.alraro.app.utils.AppConstants
import org.json.JSONArray
import org.json.JSONObject
import repository.DataRepository

// Turns server JSON responses into ApiResult values.
class ResponseParser(
    private val context: Context
) {

    /**
     * Evaluated on first use, so construction never fails here; the first parser that touches it
     * throws if the application context is not the app's own application class.
     */
    private val apiRepository: DataRepository by lazy { (context.applicationContext as AlraRo).appDataProvider }
    /**
     * Created only when the first RoadSegment is parsed.
     */
    private val dataStore: LocationUtils by lazy { LocationUtils(context) }

    /**
     * A missing "skillset" or "skill" yields Success with an empty list, and array elements that
     * are not objects are skipped; most list parsers below follow the same rule.
     */
    fun parseSkills(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("skillset")?.optJSONArray("skill")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity(it, EntryType.VOLUNTEER_SKILLS)) }
            }
        }
        return ApiResult.Success(json, entries)
    }

    fun parseVolunteerTypes(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("volunteerTypes")?.optJSONArray("volunteerType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity(it, EntryType.VOLUNTEER_TYPE)) }
            }
        }
        return ApiResult.Success(json, entries)
    }

    fun parseDepartments(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("departmentList")?.optJSONArray("department")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity(it, EntryType.HQ_DEPARTMENT)) }
            }
            // Sorting is skipped for zero or one entry; otherwise the comparator alone decides the
            // order shown.
            if (entries.size > 1) {
                entries.sortWith(ItemKeyComparatorNineteen())
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * The name is picked in the current app language when parsing, so a list parsed before a
     * language switch keeps the old language.
     */
    fun parseAccusedTypes(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("accusedTypes")?.optJSONArray("accusedType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            entityId = it.optString("id"),
                            entityName = if (AlraRo.getInstance().isArabic) it.optString("descAr") else it.optString("descEn"),
                            -1
                        )
                    )
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    fun parseIncidentTypes(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("incidentTypes")?.optJSONArray("incident")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity(it, EntryType.INCIDENT_TYPES)) }
            }

        }

        return ApiResult.Success(json, entries)
    }

    fun parseIncidentSubtypes(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("incidentSubtypes")?.optJSONArray("incidentSubtype")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            it,
                            EntryType.INCIDENT_SUB_TYPES
                        )
                    )
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    fun parseRelationTypes(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("relationTypes")?.optJSONArray("relation")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(Entity(it, EntryType.CHILD_PROTECTION_RELATION_TYPES))
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    fun parseApplicantTypes(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("applicantTypes")?.optJSONArray("applicantType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            entityId = it.optString("id"),
                            entityName = if (AlraRo.getInstance().isArabic) it.optString("descAr") else it.optString("descEn"),
                            -1
                        )
                    )
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    fun parseRequestTypes2(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("requestTypes")?.optJSONArray("requestType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            entityId = it.optString("id"),
                            entityName = if (AlraRo.getInstance().isArabic) it.optString("descAr") else it.optString("descEn"),
                            -1
                        )
                    )
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    fun parseRetiredRequestTypes(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("requestTypes")?.optJSONArray("requestDtls")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let { entries.add(Entity(it, EntryType.RETIRED_REQ_TYPE)) }
            }
            // The sort runs only when "requestDtls" exists; the list keeps server order when it
            // has a single entry.
            if (entries.size > 1) {
                entries.sortWith(ItemKeyComparatorThree())
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * An absent token comes back as an empty string inside Success, not as a Failure.
     */
    fun parseFaceIdnToken(rspJson: JSONObject): ApiResult<String> {
        val faceIdnToken = rspJson.optString("faceIdnToken")
        return ApiResult.Success(rspJson, faceIdnToken)
    }

    fun parseComplaintTypes(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("complaintTypes")?.optJSONArray("complaintType")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(Entity(it, EntryType.COMPLAINT_TYPES))
                }
            }
        }

        // Unlike the department and retired-request parsers, this sort sits outside the null-safe
        // block; it behaves the same because an absent array leaves the list empty.
        if (entries.size > 1) {
            entries.sortWith(ItemKeyComparatorTwo())
        }
        return ApiResult.Success(json, entries)
    }

    fun parseVolunteerId(rspJson: JSONObject): ApiResult<String> {
        val volunteerId = rspJson.optString("volunteerId")
        return ApiResult.Success(rspJson, volunteerId)
    }

    /**
     * If reading an item throws, the items already added are kept and the rest are dropped; the
     * result is still Success.
     */
    fun parseRecords(json: JSONObject): ApiResult<List<Entity>> {
        val list = ArrayList<Entity>()
        try {
            json.optJSONObject("records")?.optJSONArray("record")?.run {
                for (i in 0 until length()) {
                    optJSONObject(i)?.let {
                        list.add(
                            Entity(
                                entityId = it.optString("id"),
                                entityName = if (AlraRo.getInstance().isArabic) it.optString("descriptionAr") else it.optString("descriptionEn")
                            )
                        )
                    }
                }
            }
        } catch (ex: Exception) {}
        return ApiResult.Success(json, list)
    }

    fun parseArrivalPorts(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("arrivalPortList")?.optJSONArray("portDtls")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    // optInt gives 0 when "active" is absent or not numeric, so such ports are
                    // left out; only a value of exactly 1 is kept.
                    val active = it.optInt("active")
                    if (active == 1) {
                        entries.add(Entity(it, EntryType.SAIL_PERMIT_ARRIVAL_PORT))
                    }
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    fun parseDeparturePorts(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("departurePortList")?.optJSONArray("portDtls")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    val active = it.optInt("active")
                    if (active == 1) {
                        entries.add(Entity(it, EntryType.SAIL_PERMIT_DEPTRURE_PORT))
                    }
                }
            }
        }

        return ApiResult.Success(json, entries)
    }

    /**
     * A missing "ownerInfo", or a mobile number that is empty or "0", gives a Failure with the
     * localized no-mobile message instead of an inquiry id.
     */
    fun parseInquiryLog(json: JSONObject): ApiResult<String> {
        json.optJSONObject("ownerInfo")?.optString("ownrMobileNo")?.let {
            if (it.isNotEmpty() && "0" != it) {
                // optString returns an empty string for an absent key, so a response without
                // "inquiryLogId" still returns Success with "".
                json.optString("inquiryLogId")?.let { inquiryLogId ->
                    return ApiResult.Success(json, inquiryLogId)
                } ?: return ApiResult.Failure(parseErrorResponse(json))
            } else {
                return ApiResult.Failure(ApiError.ServerError(0, apiRepository.localizer().getLocalizedString(R.string.tcc_clearfine_nomobile_found)))
            }
        }
        return ApiResult.Failure(ApiError.ServerError(0, apiRepository.localizer().getLocalizedString(R.string.tcc_clearfine_nomobile_found)))
    }

    fun parseRegisteredEvents(json: JSONObject): ApiResult<List<VolunteerEvent>> {
        // A missing "registeredEvents" or "regEvent" gives an empty list; each event reads the
        // current language preference when it is built.
        val entries = json.optJSONObject("registeredEvents")?.optJSONArray("regEvent")?.run {
            ArrayList<VolunteerEvent>().also { al ->
                for (i in 0 until length()) {
                    optJSONObject(i)?.let { obj -> al.add(VolunteerEvent(obj, apiRepository.preferences().getLanguage(), apiRepository)) }
                }
            }
        } ?: run { emptyList<VolunteerEvent>() }

        return ApiResult.Success(json, entries)
    }

    /**
     * Any exception while reading items stops the loop; schedules read before it are kept and
     * Success is still returned.
     */
    fun parseVisitSchedule(rspJson: JSONObject): ApiResult<List<InmateDetaineeSchedule>> {
        val entries = ArrayList<InmateDetaineeSchedule>()
        try {
            rspJson.optJSONObject("appointmentDetailResponse")?.optJSONArray("detaineeVisitDetailDTO")?.run {
                for (i in 0 until length()) {
                    optJSONObject(i)?.let {
                        it.run {
                            entries.add(
                                InmateDetaineeSchedule(
                                    optString("referenceNo"),
                                    optString("inmateName"),
                                    optString("visitDate")
                                )
                            )
                        }
                    }
                }
            }
        } catch (ex: Exception) {}

        return ApiResult.Success(
            rspJson,
            entries
        )
    }

    /**
     * Always returns Success, even when "lookup" is absent and nothing is stored.
     */
    fun saveLookups(json: JSONObject): ApiResult<Nothing?> {
        json.optJSONObject("lookup")?.let { lookup ->
            apiRepository.preferences().putBoolean(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUPS_LOADED, true)
            // Each array is stored as its JSON text under its own key; an absent array leaves
            // whatever was stored for that key unchanged.
            with(lookup) {
                optJSONObject("studentTypes")?.optJSONArray("studentType")?.run {
                    apiRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_STUDENT_TYPES, toString())
                }
                optJSONObject("schoolLocations")?.optJSONArray("schoolLocation")?.run {
                    apiRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_SCHOOL_AREA, toString())
                }
                optJSONObject("educationLevels")?.optJSONArray("educationLevel")?.run {
                    apiRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_EDUCATION_LEVEL, toString())
                }
                optJSONObject("lectureTypes")?.optJSONArray("lectureType")?.run {
                    apiRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_LECTURE_TYPE, toString())
                }
                optJSONObject("lectures")?.optJSONArray("lecture")?.run {
                    apiRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_LECTURE_TOPIC, toString())
                }
                optJSONObject("lecturePlaces")?.optJSONArray("lecturePlace")?.run {
                    apiRepository.preferences().putString(AppConstants.SharedPreferenceKey.HEMAYA_LOOKUP_LECTURE_MODE, toString())
                }
            }
        }
        return ApiResult.Success(json)
    }

    /**
     * Takes a bare array with no response envelope, so the Success carries an empty JSONObject.
     */
    fun parseHemayaLookups(list: JSONArray): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        for (idx in 0 until list.length()) {
            list.optJSONObject(idx)?.let { item ->
                entries.add(Entity(item, EntryType.HEMAYA_LOOKUPS))
            }
        }
        if (entries.size > 1) {
            entries.sortWith(ItemKeyComparatorTwenty())
        }

        return ApiResult.Success(JSONObject(), entries)
    }

    /**
     * The key spelling must match the server response exactly; a missing container is the only
     * case here that turns into a Failure.
     */
    fun parseAssistanceTypes(json: JSONObject): ApiResult<List<Entity>> {
        val entries = ArrayList<Entity>()
        json.optJSONObject("AsistanceTypes")?.optJSONArray("type")?.run {
            for (i in 0 until length()) {
                optJSONObject(i)?.let {
                    entries.add(
                        Entity(
                            entityId = it.optString("ID"),
                            entityName = if (AlraRo.getInstance().isArabic) it.optString("DESC_AR") else it.optString("DESC_EN"),
                            -1
                        )
                    )
                }
            }
            if (entries.size > 1) {
                entries.sortWith(ItemKeyComparatorSix())
            }

        } ?: run {
            return ApiResult.Failure(parseErrorResponse(json))
        }

        // The response JSON is not attached to this Success.
        return ApiResult.Success(list = entries)
    }

    /**
     * optInt yields 0 for an absent or non-numeric amount, so zero and negative amounts both
     * become a Failure carrying "validationMsg" (empty when absent).
     */
    fun parseTransAmount(json: JSONObject): ApiResult<Int> {
        return json.optInt("transAmount").takeIf { it > 0 }?.let {
            ApiResult.Success(json, it)
        } ?: run {
            ApiResult.Failure(
                ApiError.ServerError(
                    0,
                    message = json.optString("validationMsg")
                )
            )
        }
    }

    /**
     * A missing "cmsId" still produces an entity, with an empty id.
     */
    fun parseCmsEntity(json: JSONObject): ApiResult<Entity> {
        val entity = Entity(
            entityId = json.optString("cmsId"),
            entityName = if (AlraRo.getInstance().isArabic) json.optString("entityNameAr") else json.optString("entityName"),
            -1
        )
        return ApiResult.Success(json, entity)
    }

    // True when the server reports no photo available
    fun parsePhotoMissing(json: JSONObject): ApiResult<Boolean> {
        // optBoolean defaults to false, so a response without "photoAvailable" reports the photo
        // as missing.
        return ApiResult.Success(json, !json.optBoolean("photoAvailable"))
    }

    fun parseRecord(json: JSONObject): ApiResult<PlateDetails?> {
        return ApiResult.Success(json, PlateDetails(json))
    }

    /**
     * An absent "data" object is treated as Success with a null segment, not as an error.
     */
    fun parseRoutine(json: JSONObject): ApiResult<RoadSegment?> {
        return json.optJSONObject("data")
                ?.let { obj ->
                    ApiResult.Success(
                        json,
                        RoadSegment(obj, dataStore)
                    )
                } ?: run {
            ApiResult.Success(json, null)
        }
    }

    /**
     * A segment whose constructor throws is skipped and the remaining segments are still returned;
     * a missing "data" array gives an empty list.
     */
    fun parseDataList(json: JSONObject): ApiResult<List<RoadSegment>> {
        val list = json.optJSONArray("data")?.run {
            ArrayList<RoadSegment>().apply {
                for (i in 0 until length()) {
                    optJSONObject(i)?.let {
                        try {
                            add(RoadSegment(it, dataStore))
                        } catch (ex: Exception) {
                        }
                    }
                }
            }
        } ?: run {
            emptyList()
        }

        return ApiResult.Success(json, list)
    }

    /**
     * Used where only the outcome matters; the result carries the raw response and no value.
     */
    fun parseNoData(json: JSONObject): ApiResult<Nothing?> {
        return ApiResult.Success(json,null)
    }
}
