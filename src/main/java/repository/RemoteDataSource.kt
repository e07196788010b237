package repository

import app.endpoints.AppEndpoints
import app.prefs.AppPreferences
import app.remote.ApiError
import app.remote.ApiResult
import app.remote.ApiService
import app.remote.ResponseParser
import com.alraro.app.ui.liveness.LivenessFaceConfig
import com.alraro.app.utils.AppUser
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONException
import org.json.JSONObject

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
     * Fetches the app data file (iOS/V8.json: service list, home cards, lookups) and stores it
     * through the parser. On any failure the stored data stays as it was.
     */
    fun fetchAppData(apiParser: ResponseParser) {
        try {
            // The system property alraro.backend points the app at another server (the stand-in of stubs/).
            val base = System.getProperty("alraro.backend", AppEndpoints.firebaseAppsBaseUrl)
            val response = apiService.get(base + AppEndpoints.iosV8ConfigFile).execute()
            if (response.isSuccessful) {
                apiParser.parseFirebaseString(response.body()?.string())
            }
        } catch (e: IOException) {
        }
    }

    /**
     * Fetches the traffic lookups (fine reasons and sources, plate sources, categories and codes)
     * and stores them; they are the same for every user.
     */
    fun syncGeneralData(apiParser: ResponseParser): ApiResult =
        send(AppEndpoints.getTrafficMasters, HashMap()) { json ->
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
        return send(AppEndpoints.sendOtpByEmiratesId, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) ApiResult.Success(json, json.optString("verificationId")) else result
        }
    }

    /**
     * Logs in with the code. A successful reply is saved as the logged-in user.
     */
    fun verifyOtp(apiParser: ResponseParser, emiratesId: String, verificationId: String, otpCode: String): ApiResult {
        val params = HashMap<String, Any?>()
        params["emiratesId"] = emiratesId
        params["verificationId"] = verificationId
        params["otpCode"] = otpCode
        return send(AppEndpoints.loginByEmiratesId, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.saveLoginResponse(AppEndpoints.loginByEmiratesId, json)
            result
        }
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
        return send("serviceusage/getServiceInsightInfo", params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.saveServiceInsights(json)
            result
        }
    }

    /** The user's payment history, stored by the parser. */
    fun syncRecords(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        return send(AppEndpoints.getPaymentHistory, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.savePaymentHistory(json)
            result
        }
    }

    /** Saves the device's settings; the reply's API key is stored by the parser. */
    fun syncSettings(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["deviceId"] = preferences.deviceId()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        return send(AppEndpoints.saveAppSettings, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.saveSettings(json)
            result
        }
    }

    /** The user's plates and licence (traffic assets), parsed onto the logged-in user. */
    fun syncPlates(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        return send(AppEndpoints.getUserTrafficAssets, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.saveTrafficAssets(json)
            result
        }
    }

    /** The user's activity feed (transactions and fines), stored by the parser. */
    fun fetchProfile(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["count"] = "15"
        params["emiratesId"] = AppUser.instance().emiratesId ?: ""
        if (!AppUser.instance().trafficAsset?.trafficFileNo.isNullOrEmpty()) {
            params["trafficFileNo"] = AppUser.instance().trafficAsset?.trafficFileNo
        }
        return send(AppEndpoints.getActivityFeedTransactionTypes, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.saveActivityFeed(json)
            result
        }
    }

    /** The user's zero-bureau (no fines) certificate, stored on the user by the parser. */
    fun downloadCertificate(apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        params["emiratesId"] = AppUser.instance().emiratesId
        return send(ZERO_BUREAU_CERTIFICATE, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.saveCertificate(json)
            result
        }
    }

    /**
     * The certificate of a reference number. On success the value is the reply's message, which
     * the caller shows.
     */
    fun fetchCertificate(apiParser: ResponseParser, referenceId: String): ApiResult {
        val params = HashMap<String, Any?>()
        params["sessionToken"] = AppUser.instance().userSessionIDToken
        params["referenceNo"] = referenceId
        return send(ZERO_BUREAU_CERTIFICATE, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) ApiResult.Success(json, json.optString("responseDesc")) else result
        }
    }

    /** The diplomatic user's dashboard requests. */
    fun fetchRecords(apiParser: ResponseParser): ApiResult {
        return send(AppEndpoints.getDiplomaticDashboard, HashMap()) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.parseDiplomaticRequests(json) else result
        }
    }

    /** The diplomatic user's communications, read again from the server. */
    fun refreshRecords(apiParser: ResponseParser): ApiResult {
        return send(AppEndpoints.listDiplomaticCommServiceRequests, HashMap()) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.parseDiplomaticCommunications(json) else result
        }
    }

    /** The portal user of an access token; the value is the user's contact details. */
    fun fetchByToken(token: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["accessToken"] = token
        return send("userprofile/getUserProfileByAccessToken", params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.parseDpUser(json) else result
        }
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
        return send(AppEndpoints.authenticatePortal, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.parseDiplomaticLogin(json) else result
        }
    }

    /** Logs in with the access code of the national login. A successful reply is saved as the user. */
    fun loginWithBelmeTra(apiParser: ResponseParser, accessCode: String): ApiResult {
        val params = HashMap<String, Any?>()
        params["accessCode"] = accessCode
        return send(LOGIN_BY_BELME_TRA, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.saveLoginResponse(LOGIN_BY_BELME_TRA, json)
            result
        }
    }

    /** Logs in with the Emirates ID and the face taken in the liveness check. */
    fun verifyEidWithFace(apiParser: ResponseParser, emirateID: String, livenessFaceConfig: LivenessFaceConfig?): ApiResult {
        val params = HashMap<String, Any?>()
        params["emiratesId"] = emirateID
        params["imageHash"] = livenessFaceConfig?.imageHash
        params["faceImage"] = livenessFaceConfig?.faceImage
        params["faceIdnToken"] = livenessFaceConfig?.faceIdnToken
        return send(LOGIN_BY_FACE_IDENTITY, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.saveLoginResponse(LOGIN_BY_FACE_IDENTITY, json)
            result
        }
    }

    /** Logs in by face at the given path. A successful reply is saved as the user. */
    fun loginByFaceIdentity(path: String, epassIdentifier: String, imageHash: String, faceImage: String, apiParser: ResponseParser): ApiResult {
        val params = HashMap<String, Any?>()
        params["emiratesId"] = epassIdentifier
        params["imageHash"] = imageHash
        params["faceImage"] = faceImage
        return send(path, params) { json ->
            val result = apiParser.parseResponseCheck(json)
            if (result is ApiResult.Success) apiParser.saveLoginResponse(path, json)
            result
        }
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
    private fun get(path: String, parse: (JSONObject) -> ApiResult): ApiResult {
        return try {
            val response = apiService.get(path).execute()
            val body = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
            parse(JSONObject(body ?: ""))
        } catch (e: IOException) {
            ApiResult.Failure(ApiError.NetworkError)
        } catch (e: JSONException) {
            ApiResult.Failure(ApiError.Unknown)
        }
    }

    private fun send(path: String, params: HashMap<String, Any?>, parse: (JSONObject) -> ApiResult): ApiResult {
        params["langId"] = preferences.appLanguage().id
        params["userProfileId"] = AppUser.instance().userProfileId ?: "0"
        params["user"] = "mobile_app_user"
        params["channelId"] = "2"
        params["subChannel"] = "2"
        val fields = HashMap<String, String>()
        fields[path.split("/").last()] = JSONObject(params as Map<*, *>).toString()
        return try {
            val response = apiService.post(path, fields).execute()
            val body = (if (response.isSuccessful) response.body() else response.errorBody())?.string()
            parse(JSONObject(body ?: ""))
        } catch (e: IOException) {
            ApiResult.Failure(ApiError.NetworkError)
        } catch (e: JSONException) {
            ApiResult.Failure(ApiError.Unknown)
        }
    }

    private companion object {
        // Paths the parser reads that AppEndpoints does not name.
        const val ZERO_BUREAU_CERTIFICATE = "userprofile/getZeroBureauCertificate"
        const val LOGIN_BY_BELME_TRA = "userprofile/loginByBelmeTra"
        const val LOGIN_BY_FACE_IDENTITY = "userprofile/loginByFaceIdentity"
        const val FACE_SDK_CONFIG = "facerecog/getSDKConfig"
        const val FACE_DETECT_LIVENESS = "facerecog/detectLiveness"
    }
}
