package repository

import android.os.Bundle
import app.endpoints.AppEndpoints
import app.prefs.AppPreferences
import app.remote.ApiError
import app.remote.ApiResult
import app.remote.ApiService
import app.model.NhpViewReportFilter
import app.remote.ResponseParser
import app.spinner.SpinnerItem
import com.alraro.app.AlraRo
import com.alraro.app.data.model.apiresponse.InquiryCategory
import com.alraro.app.ui.liveness.LivenessFaceConfig
import com.alraro.app.ui.main.tabs.services.AttachmentItem
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import com.google.android.gms.maps.model.LatLng
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call

/**
 * The backend side of DataRepository. Calls are blocking (Retrofit execute), so callers run them
 * off the main thread. Replies are read by the app's ResponseParser.
 */
@Singleton
class RemoteDataSource @Inject constructor(
    private val apiService: ApiService,
    private val preferences: AppPreferences
) {

    /**
     * The server of the app data files. The system property alraro.backend points the app at
     * another server (the stand-in of stubs/).
     */
    private val appFilesBase: String
        get() = System.getProperty("alraro.backend", AppEndpoints.firebaseAppsBaseUrl)

    /**
     * Fetches the app data file (iOS/V8.json: service list, home cards, lookups), the web portal's
     * content and the notification history (these two in the background), and stores them through
     * the parser. On any failure the stored data stays
     * as it was.
     */
    fun fetchAppData(apiParser: ResponseParser) {
        try {
            val response = apiService.get(appFilesBase + AppEndpoints.iosV8ConfigFile).execute()
            if (response.isSuccessful) {
                apiParser.parseFirebaseString(response.body()?.string())
            }
        } catch (e: IOException) {
        }
        // The start does not wait for these; one at a time, as each replaces what the last stored
        contentFetches.execute {
            fetchWebPortalContent(apiParser)
            fetchNotifications(apiParser)
        }
    }

    private val contentFetches = Executors.newSingleThreadExecutor()

    /**
     * Fetches the traffic lookups (fine reasons and sources, plate sources, categories and codes)
     * and stores them; they are the same for every user.
     */
    fun syncGeneralData(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getTrafficMasters, HashMap(), apiParser) { json ->
            apiParser.saveLookupData(json.toString())
            ApiResult.Success(json, null)
        }

    fun fetchAccidentList(apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getAccidentList) { apiParser.parseTrafficAccidents(it) }

    fun fetchCurrentRoadClosures(apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getOfficerRoadClosureRecords) { apiParser.parseCurrentRecords(it) }

    fun getRoadClosureDetails(referenceNo: String?, apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getOfficerRoadClosureDetails + "?referenceNo=" + referenceNo +
            "&userProfileId=" + (AppUser.instance().userProfileId ?: "0")) { apiParser.parseDataRecord(it) }

    fun validateSession(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        return send(AppEndpoints.isValidUserSession, params) { apiParser.parseResponseCheck(it) }
    }

    /**
     * Sends a login code to the mobile number registered for the Emirates ID. On success the
     * value is the verificationId that verifyOtp sends back.
     */
    fun sendOtp(apiParser: ResponseParser, emiratesId: String): ApiResult {
        val params = HashMap<String, Any?>()
        params["emiratesId"] = emiratesId
        return sendChecked(AppEndpoints.sendOtpByEmiratesId, params, apiParser) { json -> ApiResult.Success(json, json.optString("verificationId")) }
    }

    /**
     * Logs in with the code. A successful reply is saved as the logged-in user.
     */
    fun verifyOtp(apiParser: ResponseParser, emiratesId: String, verificationId: String, otpCode: String): ApiResult {
        val params = HashMap<String, Any?>()
        params["emiratesId"] = emiratesId
        params["verificationId"] = verificationId
        params["otpCode"] = otpCode
        return sendStoring(AppEndpoints.loginByEmiratesId, params, apiParser) { json -> apiParser.saveLoginResponse(AppEndpoints.loginByEmiratesId, json) }
    }

    fun logout(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        return send(AppEndpoints.logoutUser, params) { apiParser.parseResponseCheck(it) }
    }

    /**
     * The user's service insights (usage, tickets and fines by year) onto the logged-in user. A
     * reply with insights also sets the notifications flag that lets syncSettings run once.
     */
    fun syncProfile(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        params["emiratesId"] = AppUser.instance().emiratesId
        return sendStoring("serviceusage/getServiceInsightInfo", params, apiParser) { json -> apiParser.saveServiceInsights(json) }
    }

    /** The user's payment history, stored by the parser. */
    fun syncRecords(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        return sendStoring(AppEndpoints.getPaymentHistory, params, apiParser) { json -> apiParser.savePaymentHistory(json) }
    }

    /** Saves the device's settings; the reply's API key is stored by the parser. */
    fun syncSettings(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["deviceId"] = preferences.deviceId()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        return sendStoring(AppEndpoints.saveAppSettings, params, apiParser) { json -> apiParser.saveSettings(json) }
    }

    /** The user's plates and licence (traffic assets), parsed onto the logged-in user. */
    fun syncPlates(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        return sendStoring(AppEndpoints.getUserTrafficAssets, params, apiParser) { json -> apiParser.saveTrafficAssets(json) }
    }

    /** The user's activity feed (transactions and fines), stored by the parser. */
    fun fetchProfile(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["count"] = "15"
        params["emiratesId"] = AppUser.instance().emiratesId ?: ""
        if (!AppUser.instance().trafficAsset?.trafficFileNo.isNullOrEmpty()) {
            params["trafficFileNo"] = AppUser.instance().trafficAsset?.trafficFileNo
        }
        return sendStoring(AppEndpoints.getActivityFeedTransactionTypes, params, apiParser) { json -> apiParser.saveActivityFeed(json) }
    }

    /** The user's zero-bureau (no fines) certificate, stored on the user by the parser. */
    fun downloadCertificate(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        params["emiratesId"] = AppUser.instance().emiratesId
        return sendStoring(ZERO_BUREAU_CERTIFICATE, params, apiParser) { json -> apiParser.saveCertificate(json) }
    }

    /**
     * The certificate of a reference number. On success the value is the reply's message, which
     * the caller shows.
     */
    fun fetchCertificate(apiParser: ResponseParser, referenceId: String): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        params["referenceNo"] = referenceId
        return sendChecked(ZERO_BUREAU_CERTIFICATE, params, apiParser) { json -> ApiResult.Success(json, json.optString("responseDesc")) }
    }

    /** The diplomatic user's dashboard requests. */
    fun fetchRecords(apiParser: ResponseParser): ApiResult {
        return sendChecked(AppEndpoints.getDiplomaticDashboard, HashMap(), apiParser) { json -> apiParser.parseDiplomaticRequests(json) }
    }

    /** The diplomatic user's communications, read again from the server. */
    fun refreshRecords(apiParser: ResponseParser): ApiResult {
        return sendChecked(AppEndpoints.listDiplomaticCommServiceRequests, HashMap(), apiParser) { json -> apiParser.parseDiplomaticCommunications(json) }
    }

    /** The portal user of an access token; the value is the user's contact details. */
    fun fetchByToken(token: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["accessToken"] = token
        return sendChecked("userprofile/getUserProfileByAccessToken", params, apiParser) { json -> apiParser.parseDpUser(json) }
    }

    /** Updates the diplomatic user's record (passport number, group and entity). */
    fun updateUserRecord(passportIdNumber: String, groupType: String, entityId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["passportIdNumber"] = passportIdNumber
        params["groupType"] = groupType
        params["entityId"] = entityId
        return send("diplomaticserv/updateUserRecord", params) { apiParser.parseResponseCheck(it) }
    }

    /** Portal login; on success the value is the user info (type, id and access token). */
    fun login(apiParser: ResponseParser, username: String, password: String): ApiResult {
        val params = HashMap<String, Any?>()
        params["username"] = username
        params["password"] = password
        return sendChecked(AppEndpoints.authenticatePortal, params, apiParser) { json -> apiParser.parseDiplomaticLogin(json) }
    }

    /** Logs in with the access code of the national login. A successful reply is saved as the user. */
    fun loginWithBelmeTra(apiParser: ResponseParser, accessCode: String): ApiResult {
        val params = HashMap<String, Any?>()
        params["accessCode"] = accessCode
        return sendStoring(LOGIN_BY_BELME_TRA, params, apiParser) { json -> apiParser.saveLoginResponse(LOGIN_BY_BELME_TRA, json) }
    }

    /** Logs in with the Emirates ID and the face taken in the liveness check. */
    fun verifyEidWithFace(apiParser: ResponseParser, emirateID: String, livenessFaceConfig: LivenessFaceConfig?): ApiResult {
        val params = HashMap<String, Any?>()
        params["emiratesId"] = emirateID
        params["imageHash"] = livenessFaceConfig?.imageHash
        params["faceImage"] = livenessFaceConfig?.faceImage
        params["faceIdnToken"] = livenessFaceConfig?.faceIdnToken
        return sendStoring(LOGIN_BY_FACE_IDENTITY, params, apiParser) { json -> apiParser.saveLoginResponse(LOGIN_BY_FACE_IDENTITY, json) }
    }

    /** Logs in by face at the given path. A successful reply is saved as the user. */
    fun loginByFaceIdentity(path: String, epassIdentifier: String, imageHash: String, faceImage: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["emiratesId"] = epassIdentifier
        params["imageHash"] = imageHash
        params["faceImage"] = faceImage
        return sendStoring(path, params, apiParser) { json -> apiParser.saveLoginResponse(path, json) }
    }

    /** The face SDK's signed configuration for this app. */
    fun fetchSdkConfig(apiParser: ResponseParser): ApiResult {
        return send(FACE_SDK_CONFIG, HashMap()) { faceReply(FACE_SDK_CONFIG, it, apiParser) }
    }

    /** Sends the face SDK's liveness request; the value is the server's signed result. */
    fun detectLiveness(hashData: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["hashData"] = hashData
        return send(FACE_DETECT_LIVENESS, params) { faceReply(FACE_DETECT_LIVENESS, it, apiParser) }
    }

    /**
     * Sends the face taken in the liveness check for the Emirates ID to the given path
     * (facerecog/identityByFace answers the face identity token).
     */
    fun submitFaceImage(path: String, emiratesId: String, imageHash: String, faceImage: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["emiratesId"] = emiratesId
        params["imageHash"] = imageHash
        params["faceImage"] = faceImage
        return send(path, params) { faceReply(path, it, apiParser) }
    }

    /**
     * The face service answers without a responseCode (the parser reads facerecog replies in its
     * "not 1" branch); a reply with a code other than 1 is a refusal.
     */
    private fun faceReply(path: String, json: JSONObject, apiParser: ResponseParser): ApiResult {
        val checked = apiParser.parseResponseCheck(json)
        return if (checked is ApiResult.Success) apiParser.parseResponse(path, checked, null) else checked
    }

    /**
     * Posts in the app's form: the params plus the common fields, as one JSON string in a form
     * field named after the last path segment (e.g. isValidSession={"sessionToken":…,"langId":…}).
     * No reply is a NetworkError; a reply that is not JSON is Unknown.
     */
    /** A GET of a path under the backend's base; failures as in send. */
    private fun get(path: String, parse: (JSONObject) -> ApiResult): ApiResult = read(apiService.get(path), parse)

    /** Runs the call and hands its reply (or error body) to [parse]. */
    private fun read(call: Call<ResponseBody>, parse: (JSONObject) -> ApiResult): ApiResult {
        return try {
            val response = call.execute()
            val body = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
            parse(JSONObject(body ?: ""))
        } catch (e: IOException) {
            ApiResult.Failure(ApiError.NetworkError)
        } catch (e: JSONException) {
            ApiResult.Failure(ApiError.Unknown)
        }
    }

    /** Like send, but a reply whose response code tells of success is also handed to [store]. */
    private fun sendStoring(path: String, params: HashMap<String, Any?>, apiParser: ResponseParser,
                            store: (JSONObject) -> Unit): ApiResult =
        send(path, params) { json ->
            apiParser.parseResponseCheck(json).also { if (it is ApiResult.Success) store(json) }
        }

    /** Like send, but a reply whose response code tells of a failure is that failure. */
    private fun sendChecked(path: String, params: HashMap<String, Any?>, apiParser: ResponseParser,
                            parse: (JSONObject) -> ApiResult): ApiResult =
        send(path, params) { json -> checked(json, apiParser, parse) }

    /** Like get, but a reply whose response code tells of a failure is that failure. */
    private fun getChecked(path: String, apiParser: ResponseParser, parse: (JSONObject) -> ApiResult): ApiResult =
        get(path) { json -> checked(json, apiParser, parse) }

    private fun checked(json: JSONObject, apiParser: ResponseParser, parse: (JSONObject) -> ApiResult): ApiResult {
        val result = apiParser.parseResponseCheck(json)
        return if (result is ApiResult.Success) parse(json) else result
    }

    private fun send(path: String, params: HashMap<String, Any?>, parse: (JSONObject) -> ApiResult): ApiResult {
        params["langId"] = preferences.appLanguage().id
        params["userProfileId"] = AppUser.instance().userProfileId ?: "0"
        params["user"] = "mobile_app_user"
        params["channelId"] = "2"
        params["subChannel"] = "2"
        val fields = HashMap<String, String>()
        fields[path.split("/").last()] = JSONObject(params as Map<*, *>).toString()
        return read(apiService.post(path, fields), parse)
    }

    private companion object {
        // Paths the parser reads that AppEndpoints does not name.
        const val ZERO_BUREAU_CERTIFICATE = "userprofile/getZeroBureauCertificate"
        const val LOGIN_BY_BELME_TRA = "userprofile/loginByBelmeTra"
        const val LOGIN_BY_FACE_IDENTITY = "userprofile/loginByFaceIdentity"
        const val FACE_SDK_CONFIG = "facerecog/getSDKConfig"
        const val FACE_DETECT_LIVENESS = "facerecog/detectLiveness"
        const val NOTIFICATION_HISTORY = "common/getNotificationHistory"
    }

    /** The religions lookup of the violence complaint form. */
    fun getReligions(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getReligions, HashMap()) { apiParser.parseReligions(it) }

    /** The relation types lookup of the child protection form. */
    fun getRelationTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getChildProtectionRelationTypes, HashMap()) { apiParser.parseRelationTypes(it) }

    /** The attachments of a diplomatic exchange request; the parser saves them as files. */
    fun getDiplomaticInquiryAttachments(dpCommId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["dpCommId"] = dpCommId
        return sendChecked(AppEndpoints.getDiplomaticCommAttachment, params, apiParser) { json -> apiParser.parseDiplomaticAttachments(json) }
    }

    /** The replies to a diplomatic exchange request. */
    fun getDiplomaticInquiryReplies(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return sendChecked(AppEndpoints.getDiplomaticCommReplies, params, apiParser) { json -> apiParser.parseDiplomaticReplies(json) }
    }

    /** One diplomatic service inquiry; the parser saves its picture as a file. */
    fun getDiplomaticInquiryDetails(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return send(AppEndpoints.getDiplomaticDashboardByRefId, params) { apiParser.parseDashboardDetailWithAttachment(it) }
    }

    /** Searches the impounded vehicle's fines with the plate fields the form sends. */
    fun releaseImpoundInquiry(params: HashMap<String, Any>, apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.searchReleaseImpoundFines, HashMap<String, Any?>(params)) { apiParser.parseResponseCheck(it) }

    /** Asks for the surrogate collection of an impounded vehicle (inquiryLogId, emiratesId). */
    @Suppress("UNCHECKED_CAST")
    fun releaseImpoundSurrogateCollection(params: HashMap<*, *>, apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.releaseImpoundSurrogateCollection, HashMap(params as Map<String, Any?>)) {
            apiParser.parseResponseCheck(it)
        }

    /** The service fee of a reference number; the value is the amount, and none is a Failure. */
    fun getPaymentDetails(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return sendChecked(AppEndpoints.getServiceFeeByRefNo, params, apiParser) { json -> apiParser.parseTotalAmount(json) }
    }

    /** Saves the bounced cheque's details; the questions are asked next. */
    @Suppress("UNCHECKED_CAST")
    fun saveBouncedChequeDetails(params: HashMap<*, *>, apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.saveBouncedChequeDetailsRequest, HashMap(params as Map<String, Any?>)) {
            apiParser.parseResponseCheck(it)
        }

    /** Saves the answers to the bounced cheque questions (referenceNo, questions). */
    fun saveBouncedChequeQuestions(params: HashMap<String, Any>, apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.saveBouncedChequeQuestionsRequestV2, HashMap<String, Any?>(params)) {
            apiParser.parseResponseCheck(it)
        }

    /** Saves the answers to the refrain payment questions. */
    fun saveRefrainQuestions(params: HashMap<String, Any>, apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.saveRefrainQuestions, HashMap<String, Any?>(params)) { apiParser.parseResponseCheck(it) }

    fun getSailPermitPlateCodes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getSailPermitPlatePrefix, HashMap()) { apiParser.parseStringList(it) }

    fun getSailPermitPlateSuffixes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getSailPermitPlateSuffix, HashMap()) { apiParser.parseStringList(it) }

    fun getSailPermitPorts(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getSailPermitPortList, HashMap(), apiParser) { json -> apiParser.parsePortList(json) }

    /** The crew registered for a vessel, found by its plate. */
    fun getSailPermitCrewDetails(plateCode: String, plateNumber: String, plateSuffix: String?, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["plateCode"] = plateCode
        params["plateNo"] = plateNumber
        params["plateSuffix"] = plateSuffix
        return sendChecked(AppEndpoints.getSailPermitCrewDetailsByPlate, params, apiParser) { json -> apiParser.parseCrewDetailsByPlate(json) }
    }

    fun getRetiredRequestTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getRetiredRequestTypes, HashMap()) { apiParser.parseRetiredRequestTypes(it) }

    /** The sub types of a retired persons' request type. */
    fun getRetiredRequestSubTypes(reqTypeId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["reqTypeId"] = reqTypeId
        return send(AppEndpoints.getRetiredRequestSubTypes, params) { apiParser.parseRequestSubTypes(it) }
    }

    /** The lost and found drop zones near the given position. */
    fun fetchDropZones(location: LatLng, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["latitude"] = location.latitude
        params["longitude"] = location.longitude
        return send(AppEndpoints.getLostAndFoundDropZones, params) { apiParser.parseEntities(it) }
    }

    /** The emirates of the city dropdowns. */
    fun fetchEmiratesCities(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getEmirates, HashMap(), apiParser) { json -> apiParser.parseEmirates(json) }

    /** The information of a native service; the reply goes through the parser's path table with the extras. */
    fun fetchServiceInfo(serviceId: String, extras: Bundle, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["serviceId"] = serviceId
        return send(AppEndpoints.getServiceInfo, params) { json ->
            apiParser.parseResponse(AppEndpoints.getServiceInfo, apiParser.parseResponseCheck(json), extras)
        }
    }

    /** Saves a native service request at the given path; on success the value is its reference number. */
    fun submitServiceRequest(params: HashMap<String, Any>, endpoint: String, apiParser: ResponseParser): ApiResult =
        sendChecked(endpoint, HashMap<String, Any?>(params), apiParser) { json ->
            // A case (the victim support request) is answered with its ticket number
            if (endpoint == "crmcase/createCase") apiParser.parseTicketNumber(json) else apiParser.parseReferenceNumber(json)
        }

    /** The question steps of a criminal complaint case type. */
    fun fetchFccSteps(reqTypeId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["reqTypeId"] = reqTypeId
        return sendChecked(AppEndpoints.getOpenCaseQuestSteps, params, apiParser) { json -> apiParser.parseQuestionSteps(json) }
    }

    /** The questions of a criminal complaint case type. */
    fun fetchFccQuestions(reqTypeId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["reqTypeId"] = reqTypeId
        return sendChecked(AppEndpoints.getOpenCaseQuestions, params, apiParser) { json -> apiParser.parseReferenceData(json) }
    }

    /** The event types of the social event permit. */
    fun fetchSocialEventTypes(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getSocialEventTypes, HashMap(), apiParser) { json -> apiParser.parseSocialEvents(json) }

    /** The wanted cases of a to-whom-it-may-concern certificate request. */
    fun getTwimcCertificateCases(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return sendChecked(AppEndpoints.getWantedCasesByRefNo, params, apiParser) { json -> apiParser.parseWantedCases(json) }
    }

    /** The timings of a traffic training course. */
    fun getTrafficTrainingCourseTimings(courseId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["courseId"] = courseId
        return sendChecked(AppEndpoints.getTrafficTrainingCourseTimings, params, apiParser) { json -> apiParser.parseTrafficTrainingEntries(json) }
    }

    /** The logged-in user's financial cases; the parser stores them. */
    fun fetchFinancialCases(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        return sendChecked(AppEndpoints.getFinancialCircularsByProfileId, params, apiParser) { json -> apiParser.parseFinancialCirculars(json) }
    }

    /** The financial cases of an Emirates ID verified by OTP; the value maps "no" and "list". */
    fun fetchFinancialCases(emiratesId: String, verificationId: String?, isOther: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["emiratesId"] = emiratesId
        params["verificationId"] = verificationId
        params["isOther"] = isOther
        return sendChecked(AppEndpoints.getFinancialCircularsByEmiratesId, params, apiParser) { json -> apiParser.parseFinancialCirculars2(json) }
    }

    /** The disaster types of the to-whom-it-may-concern certificate. */
    fun fetchDisasterTypes(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getDisasterTypes, HashMap(), apiParser) { json -> apiParser.parseDisasterTypes(json) }

    /** Checks a request's reference number with the server. */
    fun verifyReferenceNumber(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return send(AppEndpoints.verifyReferenceNo, params) { apiParser.parseResponseCheck(it) }
    }

    /** The banks that offer fine instalments; extras carries the minimum amount (EXTRA_MIN_AMOUNT). */
    fun fetchInstallmentBanks(extras: Bundle, apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getFinePaymentBanks, HashMap(), apiParser) { json -> apiParser.parseBankInstallments(json, extras) }

    /** The vehicle colours lookup. */
    fun fetchVehicleColors(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getVehicleColorList, HashMap(), apiParser) { json -> apiParser.parseVehicleColors(json) }

    /** The item categories of the gold market (GM) forms. */
    fun fetchItemCategories(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getGoldItemCategories, HashMap(), apiParser) { json -> apiParser.parseGoldItemCategories(json) }

    /**
     * Uploads the attachment's file for the attachment type (multipart, the file under
     * "attachment"); on success the value is the attachmentId that the form sends.
     */
    fun uploadAttachment(attachmentItem: AttachmentItem, typeId: String, apiParser: ResponseParser): ApiResult {
        val file = File(attachmentItem.path ?: "")
        val contentType = attachmentItem.getFileType()
        val mediaType = contentType.toMediaTypeOrNull()
        val fileBody = file.asRequestBody(mediaType)
        val parts = listOf(
            MultipartBody.Part.createFormData("fileName", file.name),
            MultipartBody.Part.createFormData("contentType", contentType),
            MultipartBody.Part.createFormData("attachmentTypeId", typeId),
            MultipartBody.Part.createFormData("langId", preferences.appLanguage().id),
            MultipartBody.Part.createFormData("user", "mobile_app_user"),
            MultipartBody.Part.createFormData("attachment", file.name, fileBody)
        )
        return read(apiService.upload(AppEndpoints.saveAttachmentTemp, parts)) { apiParser.parseAttachmentId(it) }
    }

    /** Sets the wanted case (caseId) of the to-whom-it-may-concern request of the reference number. */
    fun updateTwimcCaseId(referenceNo: String, caseId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        params["caseId"] = caseId
        return send(AppEndpoints.updateTwimcCaseId, params) { apiParser.parseResponseCheck(it) }
    }

    /** Marks the request of the reference number as completed by the customer. */
    fun fetchItemsByQuery(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return send(AppEndpoints.updateCompletedByCustomer, params) { apiParser.parseResponseCheck(it) }
    }

    /** The current colour of the vehicle with these plate details; the value is its name. */
    fun fetchServiceDetails(plateCode: String, plateCategory: String, plateNumber: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["plateCode"] = plateCode
        params["plateCatId"] = plateCategory
        params["plateNo"] = plateNumber
        return send(AppEndpoints.getVehicleColor, params) { apiParser.parseCurrentColor(it) }
    }

    /** The current colour of the vehicle with this chassis number; the value is its name. */
    fun fetchServiceById(chassisNumber: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["chassisNo"] = chassisNumber
        return send(AppEndpoints.getVehicleColor, params) { apiParser.parseCurrentColor(it) }
    }

    /** Sends a reply to a diplomatic exchange inquiry (the reply's fields and its referenceNo). */
    fun submitMap(form: HashMap<String, Any>, apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.saveDiplomaticCommReply, HashMap<String, Any?>(form)) { apiParser.parseResponseCheck(it) }

    fun fetchHqDepartments(apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getGeneralDepartmentList + "/0/HQV") { apiParser.parseDepartments(it) }

    fun fetchVolunteerLocations(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getDpVolunteerLocationList2, HashMap()) { apiParser.parseVolunteerLocations(it) }

    /** Marks the diplomatic notification of the reference number as read. */
    fun updateDiplomaticServiceReadStatus(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return send(AppEndpoints.updateDetaineeReadStatus, params) { apiParser.parseResponseCheck(it) }
    }

    /** The sub-categories of a gold item category; the gold service answers without a responseCode. */
    fun fetchCategoryItems(categoryId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["itemCatId"] = categoryId
        return sendChecked(AppEndpoints.getGoldItemSubCategories, params, apiParser) { json ->
            apiParser.parseResponse(AppEndpoints.getGoldItemSubCategories, ApiResult.Success(json), null)
        }
    }

    fun fetchLostItemCategories(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getLostAndFoundCategories, HashMap()) { apiParser.parseLostItemCategories(it) }

    /**
     * Links the lost items to the request of the reference number. The reply is passed on as it
     * came: the caller reads its responseDesc.
     */
    fun submitLostItemReferences(referenceNo: String, itemReferences: JSONArray): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        params["itemReferences"] = itemReferences
        return send(AppEndpoints.updateItemReference, params) { ApiResult.Success(it, null) }
    }

    /** Links the accident report (reportRefNo) to the re-issue request of the reference number. */
    fun updateRacReference(reportRefNo: String, referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["reportRefNo"] = reportRefNo
        params["referenceNo"] = referenceNo
        return send(AppEndpoints.updateRacReportReference, params) { apiParser.parseResponseCheck(it) }
    }

    // The volunteer form's lookups.
    fun fetchVolunteerTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getVolunteerTypes, HashMap()) { apiParser.parseVolunteerTypes(it) }

    fun fetchVolunteerEmirates(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getVolunteerEmirates, HashMap()) { apiParser.parseEmirates2(it) }

    fun fetchVolunteerQualifications(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getVolunteerQualifications, HashMap()) { apiParser.parseQualifications(it) }

    fun fetchVolunteerOccupations(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getVolunteerOccupationTypes, HashMap()) { apiParser.parseOccupationTypes(it) }

    fun fetchVolunteerDisabilities(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getVolunteerDisabilityTypes, HashMap()) { apiParser.parseDisabilityTypes(it) }

    fun fetchVolunteerLanguages(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getVolunteerLanguageTypes, HashMap()) { apiParser.parseVolunteerLanguages(it) }

    fun fetchVolunteerMedicalIssues(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getVolunteerMedicalIssues, HashMap()) { apiParser.parseMedicalIssues(it) }

    fun fetchVolunteerSkills(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getVolunteerSkillSet, HashMap()) { apiParser.parseSkills(it) }

    fun fetchVolunteerPreferredAreas(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getVolunteerPreferredAreas, HashMap()) { apiParser.parseLocations(it) }
    /**
     * The location of a Makani number; the value is parseMakaniDetails' map, which holds only
     * MAKANI_ERROR for a number that is invalid or outside Dubai.
     */
    fun fetchMakaniDetails(makani: String, apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getMakaniDetailsPath + makani) { apiParser.parseMakaniDetails(it) }

    /** The mobile number registered for the Emirates ID; no value when the ID is not known. */
    fun fetchMobileNumberByEmiratesId(emiratesId: String, apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getMobileNumberByIdPath + emiratesId) { apiParser.parseNationIdWithMobileNumber(it) }

    /** The mobile number registered for the unified number ("" when none is). */
    fun fetchMobileNumberByUnifiedNumber(unifiedNumber: String, apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getMobileNumberByPersonNoPath + unifiedNumber) { apiParser.parseMobileNumber(it) }

    /** The lost-item sub-categories of a main category. */
    fun fetchLostItemSubCategories(categoryId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["categoryId"] = categoryId
        return sendChecked(AppEndpoints.getLostAndFoundSubCategories, params, apiParser) { json -> apiParser.parseSubCategories(json) }
    }

    /** The attributes of a lost-item sub-category; the value is their JSONArray. */
    fun fetchLostItemSubCategoryAttributes(subCategoryId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["subCategoryId"] = subCategoryId
        return sendChecked(AppEndpoints.getLostAndFoundSubCategoryAttributes, params, apiParser) { json -> apiParser.parseSubCategoryAttributes(json) }
    }

    /** The charge types of an open-case category. */
    fun fetchChargeTypes(typeId: String, categoryId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["typeId"] = typeId
        params["categoryId"] = categoryId
        return sendChecked(AppEndpoints.getChargeTypes, params, apiParser) { json -> apiParser.parseChargeTypes(json) }
    }

    /** The main categories of the neighbourhood police reports. */
    fun fetchNeighbourhoodCategories(apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getNeighbourhoodLookups) { apiParser.parseIdNameList(it) }
    fun fetchDiplomaticServiceRequestTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getDiplomaticRequestTypes, HashMap()) { apiParser.parseDiplomaticServiceRequests(it) }

    fun fetchDiplomaticServiceEntityTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getDiplomaticEntityTypes, HashMap()) { apiParser.parseEntityTypes(it) }

    fun fetchDiplomaticExchangeServiceRequestTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getDiplomaticCommRequestTypes, HashMap()) { apiParser.parseRequestTypes(it) }

    fun fetchDiplomaticExchangeServiceImportanceTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getDiplomaticCommImportanceType, HashMap()) { apiParser.parseImportanceTypes(it) }

    fun fetchDiplomaticExchangeServiceCaseTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getDiplomaticCommCaseType, HashMap()) { apiParser.parseImportanceTypes2(it) }

    fun getNwpWorkCategories(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getNightWorkPermitWorkCategories, HashMap()) { apiParser.parseWorkCategories(it) }

    fun getNwpWorkTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getNightWorkPermitWorkTypes, HashMap()) { apiParser.parseWorkTypes(it) }

    fun fetchNwpCommercialCenters(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getNightWorkPermitCommercialCenters, HashMap()) { apiParser.parseCenterList(it) }

    /** The case types of the criminal complaint form. */
    fun fetchFccCaseTypes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getOpenCaseTypes, HashMap()) { apiParser.parseCriminalCaseTypes(it) }

    /** The answer lists that the criminal complaint questions pick from. */
    fun fetchFccQuestionsLookups(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getOpenCaseQuestList, HashMap()) { apiParser.parseQuestionList(it) }

    /** Checks a sail permit licence number; a licence the server refuses is a Failure. */
    fun validateSailPermitLicense(licenseNumber: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["licenseNumber"] = licenseNumber
        return sendChecked(AppEndpoints.validateSailPermitLicense, params, apiParser) { json -> apiParser.parseNoData(json) }
    }

    /** Whether the person (emiratesId or personUnifiedNumber) has no photo on record, so one must be added; the value is a Boolean. */
    fun checkPersonPhoto(params: HashMap<String, Any>, apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.checkPersonPhoto, HashMap<String, Any?>(params), apiParser) { json -> apiParser.parsePhotoMissing(json) }

    /** The applicant types of the good conduct certificate. */
    fun fetchPccApplicants(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getGoodConductUserTypes, HashMap()) { apiParser.parseUserTypes(it) }

    fun fetchPccPurposes(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getGoodConductPurposeList, HashMap()) { apiParser.parsePccPurposes(it) }

    /** The government departments of a good conduct purpose. */
    fun fetchPccGovernmentDepartments(purposeId: String, apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getGovtDeptByPurposeIdPath + purposeId) { apiParser.parsePccDepartments(it) }

    /** The private entities of the good conduct certificate, in the given language id. */
    fun fetchPccPrivateDepartments(language: String, apiParser: ResponseParser): ApiResult =
        get(AppEndpoints.getPrivateEntitiesListPath + language) { apiParser.parsePrivateEntities(it) }

    /** Pays a fine in installments by credit card (bankId, creditCardNo, installmentPeriod, ...). */
    fun createFineInstallment(params: HashMap<String, Any>, apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.createFineInstallment, HashMap<String, Any?>(params)) { apiParser.parseResponseCheck(it) }

    /**
     * The payment status of a reference at the given path; the fine payment path takes it as
     * inquiryLogId, the others as referenceNo.
     */
    fun getPaymentStatus(referenceNo: String, path: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        if (path == AppEndpoints.getFinePaymentStatusByInquiryLogId) {
            params["inquiryLogId"] = referenceNo
        } else {
            params["referenceNo"] = referenceNo
        }
        return send(path, params) { apiParser.parsePaymentStatus(it) }
    }

    /** The accidents of a reference number, for the reissue accident report. */
    fun validateReference(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return send(AppEndpoints.getAccidentsByRefNo, params) { apiParser.parseRacAccidents(it) }
    }

    /** The entities of the activity request form. */
    fun fetchActivityEntities(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getActivityEntities, HashMap()) { apiParser.parseEntities2(it) }

    /** The activities an activity request can ask for. */
    fun getRequestedActivities(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getRequestedActivities, HashMap(), apiParser) { json -> apiParser.parseActivityTypes(json) }

    /** The person types of the violence complaint (to whom it may concern) forms. */
    fun getPersonTypes(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getViolencePersonTypes, HashMap(), apiParser) { json -> apiParser.parsePersonTypes(json) }

    /** The complaint types of a person type. */
    fun getComplaintTypes(personType: String, apiParser: ResponseParser): ApiResult =
        getChecked(String.format(AppEndpoints.violenceComplaintTypesUrlFormat, personType), apiParser) { json -> apiParser.parseComplaintTypes(json) }

    /**
     * The payment URL of a reference at the given path; the common payment path takes it as
     * referenceNo, the fine and impound payment paths as inquiryLogId.
     */
    fun makePayment(referenceNo: String, path: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        if (path == AppEndpoints.generatePaymentUrl) {
            params["referenceNo"] = referenceNo
        } else {
            params["inquiryLogId"] = referenceNo
        }
        return sendChecked(path, params, apiParser) { json -> apiParser.parsePaymentUrl(json) }
    }

    /** The police stations of a station group code (e.g. "BCR"). */
    fun getPoliceStations(stationCode: String, apiParser: ResponseParser): ApiResult =
        getChecked(String.format(AppEndpoints.policeStationsListUrlFormat, stationCode), apiParser) { json -> apiParser.parsePoliceStations(json) }

    fun getBarrierReasons(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getBarrierRequestReasons, HashMap(), apiParser) { json -> apiParser.parseBarrierReasons(json) }

    fun getBarrierTypes(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getBarrierRequestedTypes, HashMap(), apiParser) { json -> apiParser.parseBarrierTypes(json) }

    /** The banks of the bounced cheque service. */
    fun getRbcBanks(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getBouncedChequeBanks, HashMap(), apiParser) { json -> apiParser.parseRbcBankEntries(json) }

    /** The currencies of the bounced cheque service. */
    fun getRbcCurrencies(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getBouncedChequeCurrencies, HashMap(), apiParser) { json -> apiParser.parseRbcCurrencyEntries(json) }

    /** The questions of the bounced cheque service; none is a Failure. */
    fun getRbcQuestions(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getBouncedChequeQuestionsList, HashMap(), apiParser) { json -> apiParser.parseQuestionEntries(json) }

    /** The refrain payment questions of a complaint type; none is a Failure. */
    fun getRefrainPaymentQuestions(complaintType: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["complaintType"] = complaintType
        return sendChecked(AppEndpoints.getRefrainQuestionsById, params, apiParser) { json -> apiParser.parseRefrainPaymentQuestions(json) }
    }

    /** The lost-item entity (cmsId and name) registered for an Emirates ID. */
    fun getCmsEntity(emiratesId: String, apiParser: ResponseParser): ApiResult =
        getChecked(AppEndpoints.validateLostItemEmiratesIdPath + emiratesId, apiParser) { json -> apiParser.parseEntity(json) }

    /**
     * Registers the lost-item request of a reference number. The caller reads the reply
     * (itemRefNo, isHold, itemFound, matchedAt, itemReferences).
     */
    fun registerLostItem(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return send(AppEndpoints.registerLostItem, params) { apiParser.parseResponseCheck(it) }
    }

    /**
     * The lost items registered under a reference number. The caller reads the reply
     * (registeredLostItemsResponse: dpRefNo, maskedMobileNo, registeredLostItems).
     */
    fun getRegisteredLostItems(referenceNo: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["referenceNo"] = referenceNo
        return send(AppEndpoints.getRegisteredLostItems, params) { apiParser.parseResponseCheck(it) }
    }

    /** The traffic training courses, course places or course languages, as the key names. */
    fun fetchTrafficTrainingLookup(
        key: AppConstants.SharedPreferenceKey,
        apiParser: ResponseParser
    ): ApiResult {
        val path = when (key) {
            AppConstants.SharedPreferenceKey.TRAFFIC_TRAINING_COURSE_PLACE ->
                AppEndpoints.getTrafficTrainingCoursePlace
            AppConstants.SharedPreferenceKey.TRAFFIC_TRAINING_COURSE_LANGUAGE ->
                AppEndpoints.getTrafficTrainingCourseLanguage
            else -> AppEndpoints.getTrafficTrainingCourseList
        }
        return sendChecked(path, HashMap(), apiParser) { json -> apiParser.parseTrafficTrainingEntries(json) }
    }

    /** Fetches the employee offers file from the same server as the app data file. */
    fun fetchOffers(apiParser: ResponseParser): ApiResult =
        get(appFilesBase + AppEndpoints.iosV7EmployeeOffersFile) { ApiResult.Success(it, it) }

    /** The sub-categories of a neighbourhood report main category. */
    fun fetchNeighbourhoodSubCategories(categoryId: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["categoryId"] = categoryId
        return send(AppEndpoints.getNeighbourhoodLookups, params) { apiParser.parseIdNameList(it) }
    }

    /** The Hemaya lecture lists; the parser stores each for the lecture form's dropdowns. */
    fun fetchHemayaLectureLookups(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getHemayaLectureLookups, HashMap(), apiParser) { json -> apiParser.saveLookups(json) }

    /** Creates the payment transaction of a traffic clearance certificate request (its amount and number). */
    fun createClearanceCertificateTransaction(referenceNo: String, apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.createClearanceCertificateTransaction, hashMapOf<String, Any?>("referenceNo" to referenceNo), apiParser) { json ->
            ApiResult.Success(json)
        }

    // --- The gold market (shops, their sales people and sales) of a trade licence.

    /** The signed-in user's gold market profile; a user who never registered is refused (3103). */
    fun fetchGoldUserProfile(apiParser: ResponseParser): ApiResult =
        sendChecked("goldsystem/getUserProfile", hashMapOf<String, Any?>("emiratesId" to AppUser.instance().emiratesId), apiParser) {
            apiParser.parseGoldUserProfile(it)
        }

    fun fetchGoldShops(tradeLicNo: String, apiParser: ResponseParser): ApiResult =
        sendChecked("goldsystem/getShopsList", hashMapOf<String, Any?>("tradeLicNo" to tradeLicNo), apiParser) { apiParser.parseShopDetails(it) }

    fun fetchGoldStatuses(apiParser: ResponseParser): ApiResult =
        sendChecked("goldsystem/getStatusList", HashMap(), apiParser) { apiParser.parseGoldStatuses(it) }

    /** A gold market request whose reply only tells whether it was done. */
    fun sendGoldRequest(path: String, params: Map<String, Any?>, apiParser: ResponseParser): ApiResult =
        sendChecked("goldsystem/$path", HashMap(params), apiParser) { ApiResult.Success(it) }

    /** Adds or changes a shop (shopId 0 adds); the value is the shop's id. */
    fun saveGoldShop(params: Map<String, Any?>, apiParser: ResponseParser): ApiResult =
        sendChecked("goldsystem/saveShopDetails", HashMap(params), apiParser) { apiParser.parseGoldShopId(it) }

    /** Registers a sale; the value is its reference number. */
    fun saveGoldSale(params: Map<String, Any?>, apiParser: ResponseParser): ApiResult =
        sendChecked("goldsystem/saveSaleTrans", HashMap(params), apiParser) { apiParser.parseGoldSaleReference(it) }

    fun fetchGoldSaleAttachments(params: Map<String, Any?>, apiParser: ResponseParser): ApiResult =
        sendChecked("goldsystem/getSaleTransAttachments", HashMap(params), apiParser) { apiParser.parseGoldAttachments(it) }

    /** A page of the sales of a shop that match the filters in [params]. */
    fun fetchGoldSales(params: Map<String, Any?>, apiParser: ResponseParser): ApiResult =
        sendChecked("goldsystem/getSaleHistory", HashMap(params), apiParser) { apiParser.parseGoldSales(it) }

    // --- A detainee visitor's booked visits (the visit schedule screen).

    fun getRecentDetaineeVisit(apiParser: ResponseParser): ApiResult =
        sendChecked("detaineevisit/getRecentDetaineeVisitDetails", hashMapOf<String, Any?>("emiratesId" to AppUser.instance().emiratesId), apiParser) {
            apiParser.parseVisitSchedule(it)
        }

    /** Moves a booked visit to [visitDate]; the value is true when the server did it. */
    fun updateDetaineeVisitDetails(referenceNo: String, visitDate: String, apiParser: ResponseParser): ApiResult =
        sendChecked("detaineevisit/updateDetaineeVisitDetails", hashMapOf<String, Any?>("referenceNo" to referenceNo, "visitDate" to visitDate), apiParser) {
            apiParser.parseSuccessStatus(it)
        }

    /** Cancels a booked visit; the value is true when the server did it. */
    fun cancelDetaineeVisit(referenceNo: String, apiParser: ResponseParser): ApiResult =
        sendChecked("detaineevisit/cancelDetaineeVisit", hashMapOf<String, Any?>("referenceNo" to referenceNo), apiParser) {
            apiParser.parseCancelVisit(it)
        }

    /** The sub-types of a child protection incident category, as rows of the form's dropdown. */
    fun fetchIncidentSubTypes(incidentDescId: String): ApiResult =
        send("childprotection/getIncidentSubTypes", hashMapOf<String, Any?>("incidentDescId" to incidentDescId)) { json ->
            val rows = ArrayList<app.spinner.Entity2>()
            json.optJSONObject("incidentSubtypes")?.optJSONArray("incidentSubtype")?.let { array ->
                for (i in 0 until array.length()) array.optJSONObject(i)?.let {
                    val entity = app.spinner.Entity(it, app.spinner.Entity.EntryType.INCIDENT_SUB_TYPES)
                    rows.add(app.spinner.Entity2(entity.id, entity.entityName))
                }
            }
            ApiResult.Success(json, rows)
        }

    // --- One page of the paged lists (DiplomaticPagingSource): the paging keys are in [params].

    fun getBouncedChequeReadyForSign(params: Map<String, Any>, apiParser: ResponseParser): ApiResult =
        sendChecked("bouncedcheque/getReadyForSignTrans", HashMap<String, Any?>(params), apiParser) { apiParser.parseTransactions(it) }

    fun getReadyForSignTrans(params: Map<String, Any>, apiParser: ResponseParser): ApiResult =
        sendChecked("opencase/getReadyForSignTrans", HashMap<String, Any?>(params), apiParser) { apiParser.parseReadyForSignTrans(it) }

    fun listDipCommServiceRequests(params: Map<String, Any>, apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.listDiplomaticCommServiceRequests, HashMap<String, Any?>(params), apiParser) {
            apiParser.parseDiplomaticCommunications(it)
        }

    fun getDiplomaticDashboard(params: Map<String, Any>, apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getDiplomaticDashboard, HashMap<String, Any?>(params), apiParser) { apiParser.parseDiplomaticRequests(it) }

    fun searchDiplomaticDetainee(params: Map<String, Any>, apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.searchDiplomaticDetainee, HashMap<String, Any?>(params), apiParser) { apiParser.parseDetainees(it) }

    // --- Volunteering with the police: events, registration, hours and attendance.

    /**
     * Applies to an event: the requirements the volunteer's profile does not meet (none when the
     * application went in); 1161 refuses a user already registered to it.
     */
    fun fetchApplicationInfo(eventId: Long, apiParser: ResponseParser): ApiResult =
        sendChecked("publicvolunteer/registerForEvent", hashMapOf<String, Any?>("eventId" to eventId), apiParser) {
            apiParser.parseResponse("publicvolunteer/registerForEvent", ApiResult.Success(it), null)
        }

    /** Whether the user is a registered volunteer (the parser records it): a failure means not registered. */
    fun fetchEvents(apiParser: ResponseParser): ApiResult =
        sendChecked("publicvolunteer/checkRegistration", hashMapOf<String, Any?>("emiratesId" to AppUser.instance().emiratesId), apiParser) {
            apiParser.parseResponse("publicvolunteer/checkRegistration", ApiResult.Success(it), null)
        }

    /** The volunteering events open now; the reply also tells whether the user is approved. */
    fun fetchRegistrationStatus(apiParser: ResponseParser): ApiResult =
        sendChecked("publicvolunteer/getEventInfo", HashMap(), apiParser) { apiParser.parseEventInfoDetails(it) }

    /** The volunteer's profile and totals. */
    fun fetchDashboard(apiParser: ResponseParser): ApiResult =
        sendChecked("publicvolunteer/volunteerDashboard", HashMap(), apiParser) { apiParser.parseVolunteerDashboard(it) }

    /** The hours logged at the user's events, or at the one event [eventId]. */
    fun fetchRegisteredEvents(eventId: Long?, apiParser: ResponseParser): ApiResult =
        sendChecked("publicvolunteer/getVolunteerHours", hashMapOf<String, Any?>("eventId" to eventId), apiParser) { apiParser.parseVolunteerHours(it) }

    /** The events the user is registered to and still active. */
    fun fetchVolunteerHours(apiParser: ResponseParser): ApiResult =
        sendChecked("publicvolunteer/getActiveRegisteredEvents", HashMap(), apiParser) { apiParser.parseRegisteredEvents(it) }

    /** An organiser marks a volunteer of an event present (1) or absent. */
    fun updateAttendance(eventId: Long, volunteerId: Int, status: Int, apiParser: ResponseParser): ApiResult =
        sendChecked("publicvolunteer/updateAttendance",
            hashMapOf<String, Any?>("eventId" to eventId, "volId" to volunteerId, "status" to status), apiParser) { ApiResult.Success(it) }

    // The names the user view model's sync pieces call
    fun syncUserPaymentHistory(apiParser: ResponseParser): ApiResult = syncRecords(apiParser)

    fun syncUserFinancialCases(apiParser: ResponseParser): ApiResult = fetchFinancialCases(apiParser)

    // --- The notification inbox

    /** The user's notification history; the parser stores it in place of the stored one. */
    fun fetchNotifications(apiParser: ResponseParser): ApiResult =
        sendStoring(NOTIFICATION_HISTORY, HashMap(), apiParser) { apiParser.saveNotificationHistory(it) }

    /** The announcements (type 1 advertisements) of the notification screen. */
    fun fetchAnnouncements(apiParser: ResponseParser): ApiResult =
        sendChecked(AppEndpoints.getAdvNotificationsByType, hashMapOf<String, Any?>("type" to "1"), apiParser) { ApiResult.Success(it, null) }

    /** The web portal's news, events, explore items, campaigns and magazines, stored by the parser. */
    fun fetchWebPortalContent(apiParser: ResponseParser): ApiResult =
        sendStoring(AppEndpoints.getCmsWebPortal, HashMap(), apiParser) { apiParser.saveOuterContent(it) }

    /** A magazine issue's file (its link), as bytes; no reply is a NetworkError. */
    fun fetchIssueFile(link: String, apiParser: ResponseParser): ApiResult = try {
        val response = apiService.get(link).execute()
        val bytes = response.body()?.bytes()
        if (response.isSuccessful && bytes != null) ApiResult.Success(null, bytes) else ApiResult.Failure(ApiError.Unknown)
    } catch (e: IOException) {
        ApiResult.Failure(ApiError.NetworkError)
    }

    // --- The application status screens

    /**
     * Opens a CRM case (crmcase/createCase, the victim-support request's path and fields) asking
     * about the application [referenceNo]; the result is the case's ticket number, "" when the
     * reply names none.
     */
    fun createCase(referenceNo: String, comments: String, category: String, subCategory: String): ApiResult {
        val user = AppUser.instance()
        val params = hashMapOf<String, Any?>("ReferenceNo" to referenceNo, "ServiceDescription" to comments,
            "Category" to category, "SubCategory" to subCategory, "PhoneNo" to (user.mobile ?: ""),
            "EmiratesId" to (user.emiratesId ?: ""), "PersonuNo" to (user.uuid ?: ""),
            "EmailAddress" to (user.email ?: ""), "Origin" to "Portal", "Channel" to "2")
        return send("crmcase/createCase", params) { ApiResult.Success(it, it.optJSONObject("Data")?.optString("TicketNumber") ?: "") }
    }

    /** The victim support request's categories (crmcase/getCategories), each with its sub-categories. */
    fun fetchCategories(): ApiResult = send("crmcase/getCategories", HashMap()) { json ->
        fun rows(array: JSONArray?) = (0 until (array?.length() ?: 0)).map { array!!.getJSONObject(it) }
        fun row(it: JSONObject) = SpinnerItem(it.optString("id"), it.optString(if (AlraRo.currentLanguage.isArabic) "nameAr" else "nameEn"))
        ApiResult.Success(json, rows(json.optJSONArray("categories")).map { InquiryCategory(row(it), rows(it.optJSONArray("subCategories")).map(::row)) })
    }

    // --- Follow-up signing

    /** Starts the signing of [transaction]'s statement with the sign-in [code]. */
    fun requestSignature(transaction: com.alraro.app.ui.followup.FollowupItem, code: String, apiParser: ResponseParser): ApiResult =
        sendChecked(transaction.signStartUrl, hashMapOf<String, Any?>("referenceNo" to transaction.referenceNo, "code" to code), apiParser) {
            ApiResult.Success(it, o8.SignatureRequest(it.optString("processId"), it.optString("signUrl")))
        }

    /** Completes the signing process [processId] of [transaction]'s statement. */
    fun completeSigning(transaction: com.alraro.app.ui.followup.FollowupItem, processId: String, apiParser: ResponseParser): ApiResult =
        send(transaction.signCompleteUrl, hashMapOf<String, Any?>("referenceNo" to transaction.referenceNo, "processId" to processId)) {
            ApiResult.Success(it, o8.SigningResult(it.optInt("responseCode") == 1))
        }

    // --- The user data sync's steps (SyncUserDataJob)

    /** The user's traffic assets, as SyncUserDataJob's plates step fetches them. */
    fun fetchPlates(apiParser: ResponseParser): ApiResult = syncPlates(apiParser)

    // --- The guided questions (chatflow)

    /** Uploads a voice note or file of the guided questions under the attachment type [mediaType]. */
    fun uploadAttachment(attachment: com.alraro.app.ui.main.tabs.services.ServiceAttachment, mediaType: String, apiParser: ResponseParser): ApiResult =
        uploadAttachment(AttachmentItem(attachment.type, attachment.path ?: ""), mediaType, apiParser)

    // ---- neighbourhood police reports (forms part)

    /** The events the volunteer is registered to, with each registration's status; [isNHP] asks for the neighbourhood ones too. */
    fun getVolunteerEvents(apiParser: ResponseParser, isNHP: Boolean): ApiResult =
        send("publicvolunteer/getActiveRegisteredEvents", hashMapOf<String, Any?>("isNHP" to isNHP)) { ApiResult.Success(it, models.ReportsPage(it)) }

    /** The neighbourhood activity reports of the volunteer with this Emirates ID. */
    fun getReportsByEmiratesId(emiratesId: String, filter: NhpViewReportFilter?, apiParser: ResponseParser): ApiResult {
        val params = hashMapOf<String, Any?>("emiratesId" to emiratesId)
        // A filter narrows the reports to its dates (dd/MM/yyyy) and status
        filter?.let { params.putAll(mapOf("fromDate" to it.formatStartDate(), "toDate" to it.formatEndDate(), "status" to it.status?.id)) }
        return sendChecked("neighbrhoodpolice/all-activities-reports", params, apiParser) { apiParser.parseDataList(it) }
    }

    /** One neighbourhood activity report by its reference number. */
    fun getReportByRefNo(referenceNo: String, apiParser: ResponseParser): ApiResult =
        sendChecked("neighbrhoodpolice/activity-report-details/$referenceNo", HashMap(), apiParser) { apiParser.parseReferenceItem(it) }
}
