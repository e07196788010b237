package app.remote

import android.content.Context
import android.os.Bundle
import app.location.LocationUtils
import app.model.GmSaleDetails
import app.model.RacAccidentObject
import app.spinner.Entity2
import com.alraro.app.utils.AppUser
import com.alraro.app.utils.SuggestionsManager
import org.json.JSONObject
import repository.DataRepository

// Routes an API response to the parser for its URL and holds parsers for lookup, gold, volunteer and accident data.
class ResponseParser(
    private val context: Context,
    private val repository: DataRepository,
    private val suggestionsManager: SuggestionsManager,
    private val dataStore: LocationUtils,
    private val baseUrl: String,
    private val apiStatusUrl: String,
    private val token: String,
    private val token2: String,
) {

    /**
     * Only a Success that carries a JSON body is inspected. Failures, and Successes without JSON,
     * are returned exactly as received. Each parser below builds a new ApiResult from the same
     * body, usually adding a typed payload.
     */
    fun parseResponse(url: String, response: ApiResult, extras: Bundle?): ApiResult {

        if (response is ApiResult.Success && response.peekJson() != null) {
            val json = response.peekJson()!!

            // optInt yields 0 when "responseCode" is missing or not numeric. A body without a code
            // therefore takes the first branch, the same as any value other than 1.
            val returnCode = json.optInt("responseCode")
            if (returnCode != 1) {

                // Keys are matched by plain string equality. Entries containing "%s" or ending in
                // "/" only match when the caller passes that exact template, not the formatted
                // path. A repeated key would never be reached, because the first match returns.
                when (url) {
                    "goldsystem/getItemCat" -> return parseGoldItemCategories(json)
                    "goldsystem/getItemSubCat" -> return parseGoldItemSubCategories(json)
                    "goldsystem/getStatusList" -> return parseGoldStatusList(json)
                    "diplomaticserv/diplomaticDashboard" -> return parseDiplomaticRequests(json)
                    "diplomaticserv/getDashboardDetailByRefId" -> return parseDashboardDetailWithAttachment(json)
                    "diplomaticserv/getEntityTypes" -> return parseEntityTypes(json)
                    "diplomaticserv/searchDiplomaticDetainee" -> return parseDetainees(json)
                    "diplomaticserv/getDiplomaticRequestTypes" -> return parseDiplomaticServiceRequests(json)
                    "diplomaticcomm/getImportanceType" -> return parseImportanceTypes(json)
                    "diplomaticcomm/getRequestTypes" -> return parseRequestTypes(json)
                    "neighbrhoodpolice/lookups" -> return parseIdNameList(json)

                    "releaseimpound/searchFines" -> return parseResponseCheck(json)
                    "clearancecertificate/searchFines" -> return parseInquiryLog(json)

                    "whommayconcern/getDisasterTypes" -> return parseDisasterTypes(json)

                    "detaineevisit/getRecentDetaineeVisitDetails" -> return parseVisitSchedule(json)

                    /**lookups*/

                    "otp/sendOTPByEmiratesID" -> return parseVerificationId(json)

                    "lookups/getPoliceStationsList" -> return parsePoliceStationAppStatus(json)
                    "lookups/getGeneralDepartmentList/0/HQV" -> return parseDepartments(json)
                    "lookups/getNationalitiesList" -> return parseNationalities(json)
                    "lookups/getEmirates" -> return parseEmirates2(json)
                    "lookups/getRelativeList" -> return parseRelatives(json)
                    "lookups/policeStationsList/%s" -> return parsePoliceStations(json)
                    "lookups/trafficCountryList" -> return parseTrafficCountries(json)
                    "common/getMobNumberByID/%s" -> return parseNationIdWithMobileNumber(json)
                    "common/getMobNumberByPersonNo/%s" -> return parseMobileNumber(json)
                    "common/saveAttachmentTemp" -> return parseAttachmentId(json)

                    "sailpermit/getArrivalPortList" -> return parseArrivalPorts(json)
                    "sailpermit/getDeparturePortList" -> return parseDeparturePorts(json)
                    "barriersrequest/getRequestReasons" -> return parseBarrierReasons(json)
                    "barriersrequest/getRequestedTypes" -> return parseBarrierTypes(json)
                    "sailpermit/getPlatePrefix" -> return parseStringList(json)
                    "sailpermit/getPlateSuffix" -> return parseStringList(json)

                    "deadbodypermit/getHandlingMethods" -> return parseHandlingMethods(json)

                    "womenProtection/getRequestTypes" -> return parseRequestTypes2(json)
                    "womenProtection/getAccusedRelationsTypes" -> return parseAccusedTypes(json)
                    "womenProtection/getApplicantRelationTypes" -> return parseApplicantTypes(json)
                    "womenProtection/getFrequencyTypes" -> return parseFrequencyTypes(json)

                    "childprotection/getRelationTypes" -> return parseRelationTypes(json)
                    "childprotection/getIncidentTypes" -> return parseIncidentTypes(json)
                    "childprotection/getIncidentSubTypes" -> return parseIncidentSubtypes(json)

                    "financialCircular/getCircularsByProfileIdAndSession" -> return parseFinancialCirculars(json)
                    "financialCircular/getCircularsByEmiratesId" -> return parseFinancialCirculars2(json)

                    "publicvolunteer/getVolunteerTypes" -> return parseVolunteerTypes(json)
                    "publicvolunteer/getLangTypes" -> return parseVolunteerLanguages(json)
                    "publicvolunteer/getQualifications" -> return parseQualifications(json)
                    "publicvolunteer/getMedicalIssues" -> return parseMedicalIssues(json)
                    "publicvolunteer/getOccupationTypes" -> return parseOccupationTypes(json)
                    "publicvolunteer/getSkillSet" -> return parseSkills(json)
                    "publicvolunteer/getDisabililtyTpes" -> return parseDisabilityTypes(json)
                    "publicvolunteer/getLocations" -> return parseLocations(json)

                    "volunteer/info" -> return parseVolunteerRegistration(json)

                    "destroyexplosives/getCategories" -> return parseCategories(json)
                    "lostandfound/getSubCategoryAttributes" -> return parseSubCategoryAttributes(json)
                    "lostandfound/getCategories" -> return parseLostItemCategories(json)
                    "lostandfound/getSubCategories" -> return parseSubCategories(json)
                    "lostandfound/nearByDropZones" -> return parseEntities(json)
                    "lostandfound/validateEmiratesId/" -> return parseEntity(json)

                    "violencecomplaint/getComplaintTypes/%s" -> return parseComplaintTypes(json)
                    "violencecomplaint/getPersonTypes" -> return parsePersonTypes(json)
                    "violencecomplaint/getReligions" -> return parseReligions(json)

                    "finepayment/getBanks" -> return parseBankInstallments(json, extras)
                    "finepayment/makePayment" -> return parsePaymentUrl(json)
                    "finepayment/getTransactionDetailById" -> return parseFineInquiry(json)

                    "humantrafficking/getAssitanceTypes" -> return parseAssistanceTypes(json)

                    "refrainpayment/getRefrainQuestionsById" -> return parseRefrainQuestions(json)

                    "hemayalecture/lookups" -> return saveLookups(json)

                    "payment/getPaymentStatusByRefNo" -> return parsePaymentStatus(json)
                    "finepayment/getPaymentStatusByInquiryLogId" -> return parsePaymentStatus(json)
                    "payment/generateTransAndGetPaymentURL" -> return parsePaymentUrl(json)

                    "nightworkpermit/getWorkTypes" -> return parseWorkTypes(json)
                    "nightworkpermit/getWorkCategories" -> return parseWorkCategories(json)
                    "nightworkpermit/getCommercialCenters" -> return parseCenterList(json)

                    "releaseimpound/createTransaction" -> return parseTransactionId(json)
                    "changevehiclecolor/vehicleResponse" -> return parseCarFlag(json)
                    "changevehiclecolor/getVehicleColor" -> return parseCurrentColor(json)
                    "lookups/vehilceColorList" -> return parseVehicleColors(json)

                    "retiredinfo/getRetiredReqTypes" -> return parseRetiredRequestTypes(json)
                    "retiredinfo/getRetiredReqSubTypes" -> return parseRequestSubTypes(json)

                    "accidents/getaccidentlist" -> return parseTrafficAccidents(json)
                    "reissuereport/getAccidentsByRefNo" -> return parseAccidentList(json)

                    "opencase/getCaseTypes" -> return parseCriminalCaseTypes(json)
                    "opencase/getQuestList" -> return parseRecords(json)
                    "opencase/getCaseQuestions" -> return parseReferenceData(json)
                    "opencase/getQuestSteps" -> return parseQuestionSteps(json)
                    "opencase/getChargeTypes" -> return parseChargeTypes(json)

                    "saveNativeService" -> return parseReferenceNumber(json)
                    "neighbrhoodpolice/activity-report-details/%s" -> return parseReferenceItem(json)
                    "neighbrhoodpolice/all-activities-reports" -> return parseDataList(json)

                    "detaineevisit/getRelationShips" -> return parseRelationShips(json)

                    "goodconduct/getPurposeList" -> return parseEntries(json)
                    "goodconduct/getUserTypesList" -> return parseUserTypes(json)
                    "goodconduct/getGovtDeptByPurposeID/" -> return parsePccDepartments(json)
                    "goodconduct/getPrivateEntitiesList/" -> return parsePrivateEntities(json)

                    "diplomaticcomm/getCaseType" -> return parseImportanceTypes2(json)

                    "trfscorecard/getInfo" -> {
                        // The score is attached as a side effect, and the original response object
                        // is returned rather than a new result.
                        attachPlateScore(json, extras)
                        return response
                    }

                    "activities/getEntityList" -> return parseEntities2(json)
                    "activities/getRequestedActivities" -> return parseActivityTypes(json)

                    "activityfeed/getTranasctionsTypeList" -> {
                        // The feed is saved as a side effect, and the caller receives the original
                        // response unchanged.
                        saveActivityFeed(json)
                        return response
                    }

                    "data" -> {
                        // The data is handled as a side effect, and the original response is
                        // returned unchanged.
                        parseFirebaseData(json)
                        return response
                    }

                    "cms/webportal" -> {
                        // The content is stored as a side effect, and the original response is
                        // returned unchanged.
                        saveOuterContent(json)
                        return response
                    }

                    "makani/getMakaniDetails/%s" -> return parseMakaniDetails(json)

                    "bouncedcheque/getBanksList" -> return parseRbcBankEntries(json)
                    "bouncedcheque/getCurrenciesList" -> return parseRbcCurrencyEntries(json)
                    "bouncedcheque/getQuestionsList" -> return parseQuestionEntries(json)

                    "crmcase/createCase" -> return parseTicketNumber(json)

                    "socialeventpermit/getSocialEventTypes" -> return parseSocialEvents(json)
                    "traffictraining/getCoursePlace" -> return parseTrafficTrainingEntries(json)
                    "traffictraining/getCourseList" -> return parseTrafficTrainingEntries(json)
                    "traffictraining/getCourseLanguage" -> return parseTrafficTrainingEntries(json)

                    "portalapi/authenticate" -> return parseDiplomaticLogin(json)

                    "dpvolunteer/locationlist" -> return parseVolunteerLocations(json)
                }
                // In this branch, any URL not listed above becomes a Failure built from the body.
                // To add an endpoint that should succeed with a code other than 1, it must be
                // listed in this when.
                return ApiResult.Failure(parseErrorResponse(json))
            } else {

                // This branch runs only when responseCode is exactly 1. "saveNativeService" and
                // "changevehiclecolor/getVehicleColor" appear in both branches, so they are parsed
                // whatever the code is.
                when (url) {

                    "otp/getMobileNoByRefNo" ->
                        return parseMobileNo(json)

                    "common/getNotificationHistory" -> {
                        // History is persisted as a side effect, and the caller gets the
                        // unmodified response.
                        saveNotificationHistory(json)
                        return response
                    }

                    "common/updatePersonVerified" ->
                        return handleCarBlockResponse(json, extras)

                    "diplomaticcomm/getDipCommAttachment" ->
                        return parseDiplomaticAttachments(json)
                    "diplomaticcomm/getReplies" ->
                        return parseDiplomaticReplies(json)

                    "bouncedcheque/getReadyForSignTrans" ->
                        return parseTransactions(json)

                    "whommayconcern/getWantedCasesByRefNo" ->
                        return parseWantedCases(json)

                    "publicvolunteer/getEventInfoById" ->
                        return parseEventInfo(json)
                    "publicvolunteer/checkRegistration" ->
                        return parseRegistrationCheck(json)
                    "publicvolunteer/register" ->
                        return parseVolunteerId2(json)

                    "volunteer/register" -> {
                        // Registration state is recorded from the body, and the response passes
                        // through unchanged.
                        markRegisteredForVolunteer(json)
                        return response
                    }
                    "volunteer/availability" -> {
                        // extras is handed on so availability can be applied with caller-supplied
                        // values. The response itself is not replaced.
                        applyVolunteerAvailability(json, extras)
                        return response
                    }

                    "facerecog/detectLiveness" ->
                        return parseDataString(json)
                    "facerecog/identityByFace" ->
                        return parseFaceIdnToken(json)
                    "facerecog/getSDKConfig" ->
                        return parseLivenessConfig(json)

                    "payment/getServiceFeeByRefNo" ->
                        return parseTotalAmount(json)

                    "saveNativeService" ->
                        return parseReferenceNumber(json)

                    "sailpermit/validateLicense" ->
                        return parseNoData(json)

                    "sailpermit/getPortList" ->
                        return parsePortList(json)

                    "sailpermit/getCrewDtlsByPlate" ->
                        return parseCrewDetailsByPlate(json)

                    "detaineevisit/getUserType" ->
                        return parseUserTypeList(json)
                    "detaineevisit/updateDetaineeVisitDetails" ->
                        return parseSuccessStatus(json)
                    "detaineevisit/cancelDetaineeVisit" ->
                        return parseCancelVisit(json)

                    "changevehiclecolor/getVehicleColor" ->
                        return parseCurrentColor(json)

                    "goodconduct/verifyidentitylist" -> {
                        // The notifications are stored as a side effect, and the original response
                        // is returned.
                        saveVerifyIdentityNotifications(json)
                        return response
                    }
                    "goodconduct/checkPersonPhoto" ->
                        return parsePhotoAvailability(json)

                    "diplomaticcomm/listDipCommServiceRequest" ->
                        return parseDiplomaticCommunications(json)

                    "opencase/getCaseActivitiesByCaseInfo" ->
                        return parseCaseActivities(json)
                    "opencase/getReadyForSignTrans" ->
                        return parseReadyForSignTrans(json)

                    "officerroadclosure/getCurrentRecords" ->
                        return parseCurrentRecords(json)
                    "officerroadclosure/getDetails" ->
                        return parseDataRecord(json)

                    "goldsystem/saveShopDetails" ->
                        return parseShopId(json)
                    "goldsystem/getSaleTransAttachments" ->
                        return parseGoldAttachments(json)
                    "goldsystem/getUserProfile" ->
                        return parseServiceList(json)
                    "goldsystem/getShopsList" ->
                        return parseShopDetails(json)

                    "publicvolunteer/getActiveRegisteredEvents" ->
                        return parseRegisteredEvents(json)
                    "publicvolunteer/getEventInfo" ->
                        return parseEventInfoDetails(json)
                    "publicvolunteer/updateVolunteerInfo" ->
                        return parseUpdateVolunteerInfo(json)
                    "publicvolunteer/getVolunteerHours" ->
                        return parseVolunteerHours(json)
                    "publicvolunteer/volunteerDashboard" ->
                        return parseVolunteerDashboard(json)
                    "publicvolunteer/registerForEvent" ->
                        return parseResponseDto(json)

                    "appmaster/saveSettings" -> {
                        // Settings are saved as a side effect, and the response is returned as
                        // received.
                        saveSettings(json)
                        return response
                    }

                    "userprofile/getZeroBureauCertificate" -> {
                        // The certificate is stored, and the original response is returned.
                        saveCertificate(json)
                        return response
                    }
                    "userprofile/updateUserProfile" -> {
                        // The profile update is applied locally, and the response is returned
                        // unchanged.
                        updateUserProfile(json)
                        return response
                    }
                    "userprofile/getPaymentHistory" -> {
                        // Payment history is stored, and the response is returned unchanged.
                        savePaymentHistory(json)
                        return response
                    }
                    "userprofile/getUserTrafficAssets" -> {
                        // Traffic assets are stored, and the response is returned unchanged.
                        saveTrafficAssets(json)
                        return response
                    }
                    "userprofile/getUserProfileByAccessToken" ->
                        return parseDpUser(json)
                    "userprofile/loginByEmiratesId" ->
                        saveLoginResponse("userprofile/loginByEmiratesId", json)
                    "userprofile/loginByBelmeTra" ->
                        saveLoginResponse("userprofile/loginByBelmeTra", json)
                    "userprofile/loginByFaceIdentity" ->
                        saveLoginResponse("userprofile/loginByFaceIdentity", json)

                    "serviceusage/getServiceInsightInfo" -> {
                        // Insights are saved, and the original response is returned.
                        saveServiceInsights(json)
                        return response
                    }

                    "goldsystem/getSaleHistory" ->
                        return parseGoldSaleHistory(json)
                    "goldsystem/saveSaleTrans" ->
                        return parseSaveSaleTrans(json)
                    "goldsystem/updateSaleTrans" ->
                        return parseEmptyResponse(json)

                    "clearancecertificate/createTransaction" ->
                        return parseCreateTransaction(json)
                }
            }
        }

        // This is reached for non-JSON results, for unlisted URLs when the code is 1, and after
        // the three login URLs. Those login cases call saveLoginResponse without returning, so its
        // result is discarded and the original response is returned.
        return response
    }

    private fun parseGoldItemSubCategories(jsonObject: JSONObject): ApiResult {
        // Entries that are not JSON objects are skipped. If the wrapper object is absent, the list
        // stays empty.
        val list = mutableListOf<Entity2>()
        jsonObject.optJSONObject("goldSysItemSubCatList")?.getJSONArray("goldSysItemSubCat")
            ?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) jsonArray.optJSONObject(i)?.let { item ->
                    list.add(
                        Entity2(
                            item,
                            Entity2.EntryType.GOLD_MANAGEMENT_ITEM_SUB_CAT
                        )
                    )
                }
            }

        // An empty list is still a Success, so callers must handle an empty dropdown themselves.
        return ApiResult.Success(jsonObject, list)
    }

    /**
     * Reads a bundled raw JSON resource with the shape {"Entries": {"Entry": [...]}} and maps each
     * object to an RBC_CURRENCY entry.
     */
    fun loadRawCurrencies(resId: Int): ArrayList<Entity2> {

        val list: ArrayList<Entity2> = ArrayList()

        // Every exception is swallowed, including a missing resource or malformed JSON. The caller
        // gets whatever was collected before the failure, which is empty if reading or parsing the
        // top-level object fails.
        try {
            val response = repository.resources().readRawResource(resId)
            val jsonObject = JSONObject(response)

            jsonObject.optJSONObject("Entries")?.optJSONArray("Entry")?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) jsonArray.optJSONObject(i)?.let { item ->
                    list.add(Entity2(item, Entity2.EntryType.RBC_CURRENCY))
                }
            }

        } catch (ignore: Exception) {
        }

        return list
    }

    /**
     * Updates the AppUser volunteer flags from the body. The result carries no payload.
     */
    private fun parseRegistrationCheck(jsonObject: JSONObject): ApiResult {
        // Both flags are reset first, so a body without "checkRegistration" leaves them false
        // instead of keeping values from an earlier check.
        AppUser.instance().registeredForVolunteer = false
        AppUser.instance().isDPEmployee = false

        jsonObject.optJSONObject("checkRegistration")?.let { registration ->
            AppUser.instance().registeredForVolunteer = registration.optBoolean("isRegistered")
            AppUser.instance().isDPEmployee = registration.optBoolean("isDpEmployee")
        }

        return ApiResult.Success(jsonObject)
    }

    /**
     * "transList" sits at the top level, unlike the lookup lists that are nested in a wrapper
     * object. Non-object items are skipped.
     */
    private fun parseGoldSaleHistory(jsonObject: JSONObject): ApiResult {
        val list = ArrayList<GmSaleDetails>()
        jsonObject.optJSONArray("transList")?.let { array ->
            for (i in 0 until array.length()) array.optJSONObject(i)?.let { item ->
                list.add(GmSaleDetails(item))
            }
        }

        // Lists with zero or one entry are already in order, so the comparator only runs when
        // there is something to sort.
        if (list.size > 1) list.sortWith(OrderedRecordComparator())

        return ApiResult.Success(jsonObject, list)
    }

    /**
     * Questions are expected under "RefrainQuestionsList" → "QuestionsList". The key names are
     * case-sensitive.
     */
    private fun parseRefrainQuestions(jsonObject: JSONObject): ApiResult {
        val list = mutableListOf<Entity2>()
        jsonObject.optJSONObject("RefrainQuestionsList")?.optJSONArray("QuestionsList")
            ?.let { jsonArray ->
                for (i in 0 until jsonArray.length()) {
                    jsonArray.optJSONObject(i)?.let { item ->
                        list.add(
                            Entity2(
                                item,
                                Entity2.EntryType.REFRAIN_PAYMENT_QUESTION
                            )
                        )
                    }
                }
            }

        // Unlike most lookup parsers, an empty question list is treated as an error. The Failure
        // is built from the same body, because the form cannot be shown without questions.
        return if (list.isNotEmpty()) {
            ApiResult.Success(jsonObject, list)
        } else {
            val errorResponse = parseErrorResponse(jsonObject)
            ApiResult.Failure(errorResponse)
        }
    }

    /**
     * This returns Success even when "languageTypes" or "languageType" is absent, with an empty
     * list.
     */
    fun parseVolunteerLanguages(json: JSONObject): ApiResult =
        ApiResult.Success(json, mutableListOf<Entity2>().apply {
            json.optJSONObject("languageTypes")?.optJSONArray("languageType")
                ?.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) {
                        // The lambda parameter shadows the function's json. Inside this block,
                        // json is the array item, not the full response.
                        jsonArray.optJSONObject(i)?.let { json ->
                            add(Entity2(json, Entity2.EntryType.VOLUNTEER_LANGUAGES))
                        }
                    }
                }
        })

    /**
     * Builds RacAccidentObject rows from the top-level "accidentListDTOs" array. A missing array
     * and an array with no objects are both handled the same way.
     */
    private fun parseAccidentList(jsonObject: JSONObject): ApiResult {
        val list = mutableListOf<RacAccidentObject>()
        jsonObject.optJSONArray("accidentListDTOs")?.let { array ->
            for (i in 0 until array.length()) {

                array.optJSONObject(i)?.let { item ->
                    val referenceNo = item.optString("referenceNo")
                    val accidentDate = item.optString("accidentDate")
                    val accidentTime = item.optString("accidentTime")
                    // The server keys "plateNO" and "platePlace" map to plateNumber and
                    // plateLocation. The spelling must match the JSON exactly.
                    val plateNumber = item.optString("plateNO")
                    val plateLocation = item.optString("platePlace")
                    val plateColor = item.optString("plateColor")
                    val responsible = item.optString("responsible")

                    list.add(
                        RacAccidentObject(
                            referenceNo,
                            accidentDate,
                            accidentTime,
                            plateNumber,
                            plateLocation,
                            plateColor,
                            responsible
                        )
                    )
                }
            }

        }

        // No accidents means Failure with the server's error details, not an empty Success.
        return if (list.isNotEmpty()) {
            ApiResult.Success(jsonObject, list)
        } else {
            val errorResponse = parseErrorResponse(jsonObject)
            ApiResult.Failure(errorResponse)
        }
    }

    /**
     * Status entries are nested under "statusList" → "statusDtls". A missing wrapper gives an
     * empty Success list.
     */
    private fun parseGoldStatusList(jsonObject: JSONObject) =

        ApiResult.Success(jsonObject, mutableListOf<Entity2>().apply {
            jsonObject.optJSONObject("statusList")?.optJSONArray("statusDtls")
                ?.let { jsonArray ->
                    for (i in 0 until jsonArray.length()) add(
                        Entity2(
                            jsonArray[i] as JSONObject,
                            Entity2.EntryType.GOLD_MANAGEMENT_TRANS_STATUS
                        )
                    )
                }
        })

    /**
     * The payload is the plain reference string. A missing "referenceNo" gives "", and the result
     * is still a Success.
     */
    private fun parseSaveSaleTrans(jsonObject: JSONObject): ApiResult {
        return ApiResult.Success(jsonObject, jsonObject.optString("referenceNo"))
    }

    /**
     * Locations are read from "locations" → "location". Non-object items are skipped.
     */
    fun parseVolunteerLocations(json: JSONObject): ApiResult {
        val list = mutableListOf<Entity2>()

        json.optJSONObject("locations")?.optJSONArray("location")?.let { jsonArray ->
            for (i in 0 until jsonArray.length()) jsonArray.optJSONObject(i)?.let { json ->
                list.add(Entity2(json, Entity2.EntryType.VOLUNTEER_LOCATION))
            }
        }

        // The comparator is applied only when there are at least two entries. An empty or
        // single-item list is returned as built.
        if (list.size > 1) list.sortWith(ItemKeyComparatorSeventeen())

        return ApiResult.Success(json, list)
    }

}
