package repository

import app.endpoints.AppEndpoints
import app.prefs.AppPreferences
import app.remote.ApiError
import app.remote.ApiResult
import app.remote.ApiService
import app.remote.ResponseParser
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
            val response = apiService.get(AppEndpoints.firebaseAppsBaseUrl + AppEndpoints.iosV8ConfigFile).execute()
            if (response.isSuccessful) {
                apiParser.parseFirebaseString(response.body()?.string())
            }
        } catch (e: IOException) {
        }
    }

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
     * Posts in the app's form: the params plus the common fields, as one JSON string in a form
     * field named after the last path segment (e.g. isValidSession={"sessionToken":…,"langId":…}).
     * No reply is a NetworkError; a reply that is not JSON is Unknown.
     */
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
}
