/*
 * Sends the app's backend requests and hands each outcome to one ResultCallback. Most methods
 * store the caller's callback in requestHandler, fill the shared params map and pass it to one of
 * four senders: sendRequest packs the map into a single JSON string, postRequest posts it as
 * separate form fields, getJson turns it into query parameters, and uploadFile sends it as
 * multipart text beside a file. A few methods call AndroidNetworking directly for directions,
 * image recognition, translation and queue counts. Answers arrive through defaultCallback or the
 * Retrofit callbacks, and most end in handleResponse, which clears params and chooses between
 * onSuccess and onFailure from responseCode. Both fields are read only when an answer arrives, so
 * a call that sets requestHandler also redirects any earlier answer still pending.
 */
package app.endpoints

import android.location.Location
import android.util.Base64
import com.alraro.app.ui.finepayment.models.SmartImpound
import app.chart.TicketBase
import app.model4.LocalizedItem
import com.alraro.app.AlraRo
import com.alraro.app.R
import com.alraro.app.ui.finepayment.models.Bank
import com.alraro.app.ui.finepayment.models.ImpoundTicket
import com.alraro.app.ui.followup.FollowupItem
import com.alraro.app.ui.help.interactivemessaging.ChatMessage
import com.alraro.app.ui.main.tabs.services.ServiceAttachment
import com.alraro.app.utils.AppConstants
import com.alraro.app.utils.AppUser
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.alraro.app.ui.specialneed.utils.OauthUtils
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLEncoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import repository.DataRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Holds the DataRepository used for preferences and localized texts, the HttpClientBuilderFactory
 * that only the two image recognition calls use to build a client per request, and the Retrofit
 * instance whose UploadService carries sendRequest and postRequest. requestHandler and params are
 * single fields, so requests that overlap on one instance share them.
 */
class ApiRequestManager(val dataRepository:DataRepository, var httpClientBuilderFactory: HttpClientBuilderFactory, var retrofit: Retrofit) {

    /**
     * Every callback reads this field when the answer comes, not when the request was made, so it
     * must be set before a sender runs. saveVolunteer, logVolunteerLocation and
     * updateTrafficDetails leave it unchanged, so their answers go to whatever handler an earlier
     * call set, or to no one when it is null.
     */
    var requestHandler: ResultCallback? = null
    /**
     * Request fields shared by all senders. A method that does not clear the map first adds to
     * whatever an earlier call left in it, so a token stored by registerPushToken goes out with
     * the next request that does not clear params. Values are Any? because some callers store
     * Doubles, Ints or nested maps. sendRequest handles those through JSONObject, while getJson
     * casts each value to String, and uploadFile, postVolunteerData and saveSelectedTickets treat
     * the map as Map<String, String>.
     */
    var params = HashMap<String, Any?>()


    /**
     * Used by every AndroidNetworking request whose answer should go through handleResponse. On
     * error it clears params and reports code 0. The text is the localized nointernet string when
     * the error message mentions java.net.UnknownHostException, and the fixed text Server Error
     * otherwise.
     */
    val defaultCallback: JSONObjectRequestListener = object : JSONObjectRequestListener {
        override fun onError(error: ANError?) {
            params.clear()
            if(error != null && error.localizedMessage != null && error.localizedMessage.contains("java.net.UnknownHostException"))
                requestHandler?.onFailure(CodedDescription(0, dataRepository.localization().getLocalizedString(R.string.nointernet)))
            else
                requestHandler?.onFailure(CodedDescription(0, "Server Error"))
        }
        override fun onResponse(response: JSONObject?) {
            handleResponse(response)
        }
    }

    /**
     * Handles errors the same way as defaultCallback, except that params are left as they are. Any
     * response, even null, goes to onSuccess untouched, without the responseCode checks of
     * handleResponse.
     */
    val rawCallback: JSONObjectRequestListener = object : JSONObjectRequestListener {
        override fun onError(error: ANError?) {
            if(error != null && error.localizedMessage != null && error.localizedMessage.contains("java.net.UnknownHostException"))
                requestHandler?.onFailure(CodedDescription(0, dataRepository.localization().getLocalizedString(R.string.nointernet)))
            else
                requestHandler?.onFailure(CodedDescription(0, "Server Error"))
        }
        override fun onResponse(response: JSONObject?) {
            requestHandler?.onSuccess(response)
        }

    }

    /**
     * Media type used by createRequestBody; a change affects every body built after it.
     */
    var mediaType: String = "multipart/form-data"

    /**
     * Base of the service paths that getJson, uploadFile, postVolunteerData and the fixed service
     * URLs call. The system property alraro.backend, when set, replaces the whole base.
     */
    private val servicesBaseUrl: String = System.getProperty("alraro.backend", "https://esb.gateway.example/services/v1.1/")

    /**
     * Blocking form of fetchDirections: executeForJSONObject waits for the answer on the calling
     * thread, so this method belongs off the main thread. It returns the parsed object on success
     * and null on any failure, and it neither reads nor changes requestHandler or params.
     */
    fun fetchDirectionsJson(origin: String, destination: String, waypoints: String?, alternatives: String?): JSONObject?
    {
        val response = buildDirectionsRequest(origin, destination, waypoints, alternatives).executeForJSONObject()
        if (response.isSuccess)
        {
            val data = response.result
            // The response result is typed as Any, so it is cast back to the JSONObject that
            // executeForJSONObject produced.
            return data as JSONObject
        }
        else
        {
            return null
        }
    }

    /**
     * Asynchronous form. The answer runs through defaultCallback and handleResponse, where an
     * object without responseCode counts as success, so such an answer reaches onSuccess whole.
     */
    fun fetchDirections(origin: String, destination: String, waypoints: String?, alternatives: String?, dpRequestHandler: ResultCallback) {
        this.requestHandler = dpRequestHandler
        buildDirectionsRequest(origin, destination, waypoints, alternatives).getAsJSONObject(defaultCallback)

    }

    /**
     * Builds the GET for the directions endpoint with origin, destination, departure_time now and
     * mode driving. It adds waypoints and alternatives only when they are not null. The key is
     * read from the GOOGLE preference with an empty default. The local params map shadows the
     * field, so the shared request fields are neither sent nor cleared here.
     */
    fun buildDirectionsRequest(origin: String, destination: String, waypoints: String?, alternatives: String?): ANRequest<out ANRequest<*>>
    {
        val params = HashMap<String, String>()
        params["origin"] = origin
        params["destination"] = destination
        params["departure_time"] = "now"
        params["mode"] = "driving"
        if (waypoints != null)
            params["waypoints"] = waypoints
        if (alternatives != null)
            params["alternatives"] = alternatives


        // alraro.backend, when set, points the directions at the stand-in on this machine.
        val url = String.format("%s%s", System.getProperty("alraro.backend", "https://maps.googleapis.com/"), "maps/api/directions/json")
        val builder = AndroidNetworking.get(url)
        for (key in params.keys)
            builder.addQueryParameter(key, params[key])
        builder.addQueryParameter("key", dataRepository.prefs().getString(AppConstants.SharedPreferenceKey.GOOGLE, ""))
        return builder.build()
    }


    /**
     * Clears params first, because the request that produced this answer no longer needs them. A
     * responseCode equal to 1, or one that falls back to 1, means success, and the whole object
     * goes to onSuccess. Any other code is a failure. Its text is the localized message for that
     * code when localization has one, else responseDesc, else the localized serverErrorDesc.
     * Example: {responseCode: 3000, responseDesc: "Bad plate"} with no localized message for 3000
     * gives onFailure(CodedDescription(3000, "Bad plate")).
     */
    private fun handleResponse(response: JSONObject?) {
        params.clear()
        if (response != null) {
            // optInt falls back to 1 when the key is absent, JSON null or not a number, so such
            // answers take the success branch. A string such as "5" is parsed and counts as code
            // 5.
            val responseCode = response.optInt("responseCode", 1)
            if (responseCode == 1) {
                requestHandler?.onSuccess(response)
            } else if (response.has("responseCode")) {
                // A localized message found here is kept even when responseDesc is present, except
                // for codes 2104 and 2105 below.
                var errorMsg = dataRepository.localization().getErrorMessage(response.optInt("responseCode"))
                if (errorMsg == null && response.has("responseDesc")) {

                    errorMsg = response.optString("responseDesc")
                    // The server's generic Server Error text is replaced by the localized
                    // serverErrorDesc; any other responseDesc is shown as sent.
                    if (errorMsg == "Server Error") {
                        errorMsg = dataRepository.localization().getLocalizedString(R.string.serverErrorDesc)
                    }
                } else if (errorMsg == null) {
                    errorMsg = dataRepository.localization().getLocalizedString(R.string.serverErrorDesc)
                }

                val errorObj =  CodedDescription(response.optInt("responseCode"), errorMsg!!)
                // Code 2104 always ends with the localized somethingWentWrong text, whatever was
                // chosen above. Code 2105 takes the server's responseDesc when the answer has one,
                // even over a localized message.
                if(errorObj.code == 2104){
                    errorObj.description = dataRepository.localization().getLocalizedString(R.string.somethingWentWrong)
                } else if(errorObj.code == 2105 && response.has("responseDesc")){
                    val desc = response.optString("responseDesc")
                    errorObj.description = desc
                }
                requestHandler?.onFailure(errorObj)

            } else {
                if (response.optString("errorMessage", "").length > 0 || response.optString("responseDesc", "").length > 0) {
                    val errorObj = CodedDescription(
                        response.optInt("responseCode", 0), response.optString(
                            "responseDesc", response.optString(
                                "errorMessage", "Server Error"
                            )
                        )
                    )
                    requestHandler?.onFailure(errorObj)
                } else
                    requestHandler?.onSuccess(response)
            }
        } else {
            // A null answer reports code 0 with the localized trylater text.
            requestHandler?.onFailure(CodedDescription(0, dataRepository.localization().getLocalizedString(R.string.trylater)))
        }
    }

    /**
     * Posts helpdesk/logTransaction through postRequest, so the fields travel as separate form
     * values rather than one JSON string. Logged-in users are identified by emiratesId (empty when
     * unknown) and session token. Guests are identified by emiratesId 0 and their mobile number.
     * An exception while filling params or starting the request is caught and not reported to
     * requestHandler.
     */
    fun logHelpTransaction(serviceId: String, stepId: String, helpType: String, location: Location, requestHandler: ResultCallback) {
        try {
            this.requestHandler = requestHandler
            params["serviceId"] = serviceId
            params["stepId"] = stepId
            // The coordinates are stored as Doubles, not as text.
            params["latitude"] = location.latitude
            params["longitude"] = location.longitude
            params["helpType"] = helpType
            if (AppUser.instance().isLoggedIn()) {
                params["emiratesId"] = AppUser.instance().emiratesId ?: ""
                params["session"] = "${AppUser.instance().userSessionIDToken}"
            } else {
                params["emiratesId"] = "0"
                params["mobileNumber"] = "${AppUser.instance().mobile}"
            }
            postRequest("helpdesk/logTransaction")
        } catch (e: Exception) {
        }

    }

    /**
     * Signs path?query with HMAC-SHA1 under the raw key and returns that text with a signature
     * parameter appended. The query is signed exactly as passed, so it must already be in the
     * encoded form that will be sent. Example: path /p and query a=1 sign the UTF-8 bytes of
     * /p?a=1 and return /p?a=1&signature= followed by the URL-safe Base64 of the 20-byte digest,
     * padding included. decodeBase64Key turns a stored URL-safe key into the bytes this method
     * expects.
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class, UnsupportedEncodingException::class, URISyntaxException::class)
    fun signUrl(path: String, query: String, key: ByteArray): String {
        val message = "$path?$query"
        val sha1Key = SecretKeySpec(key, "HmacSHA1")

        val mac = Mac.getInstance("HmacSHA1")
        mac.init(sha1Key)

        val sha1Hash = mac.doFinal(message.toByteArray())
        // NO_WRAP keeps the Base64 on one line, so no line break ends up inside the URL.
        var signature = Base64.encodeToString(sha1Hash, Base64.NO_WRAP)
        // URL-safe Base64 alphabet
        signature = signature.replace('+', '-')
        signature = signature.replace('/', '_')
        return "$message&signature=$signature"
    }

    /**
     * Undoes the alphabet change of signUrl: '-' becomes '+' and '_' becomes '/', and then the
     * standard decoder yields the raw key bytes. Text that is still not valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    @Throws(IOException::class)
    fun decodeBase64Key(keyString: String): ByteArray {
        return Base64.decode(
            keyString.replace('-', '+')
                .replace('_', '/')
                .toByteArray(),
            Base64.DEFAULT
        )
    }

    /**
     * isUnknown becomes 1 or 0 inside the path's query string. params is cleared, so getJson adds
     * no further query fields.
     */
    fun getEnabledPoliceStations(isUnknown: Boolean, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        getJson("reportaccident-v1.1/getenabledpolicestations?isUnknown=" + (if (isUnknown) "1" else "0"))
    }

    /**
     * Sends the mobile number, the device id from preferences, the verification id and serviceId 0
     * through sendRequest, which wraps them under the key registerService.
     */
    fun registerService(mobileNum: String, verificationId: String, handler: ResultCallback) {
        this.requestHandler = handler
        params["mobileNo"] = mobileNum
        params["deviceId"] = dataRepository.prefs().deviceId()
        params["verifId"] = verificationId
        params["serviceId"] = "0"
        sendRequest("serviceregistration/registerService")
    }

    /**
     * Clears params before adding fields, so only the reference and verification ids plus
     * sendRequest's common fields are sent.
     */
    fun resendOtp(referenceNo: String, verificationId: String, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        params["referenceNo"] = referenceNo
        params["verificationId"] = verificationId
        sendRequest("otp/reSendOTP")
    }

    /**
     * Sends the same fields as resendOtp plus the code the user typed, as otpCode.
     */
    fun validateOtp(referenceNo: String, verificationId: String, otp: String, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        params["referenceNo"] = referenceNo
        params["verificationId"] = verificationId
        params["otpCode"] = otp
        sendRequest("otp/validateOTP")
    }

    /**
     * Uploads the file at attachmentPath under the multipart part name attachmentName, with
     * whatever params holds as text fields and no progress listener. attachmentType becomes the
     * file part's content type. An exception while building the request is caught and not reported
     * to the handler.
     */
    fun saveAttachmentTempByName(attachmentName: String, attachmentType: String, attachmentPath: String, handler: ResultCallback) {
        try {
            this.requestHandler = handler
            uploadFile("common/saveAttachmentTemp", attachmentName, attachmentPath, attachmentType, null)
        } catch (e: Exception) {
        }

    }

    /**
     * The fixed path segment 14 selects which subcategories are requested. params is cleared, so
     * no query fields are added.
     */
    fun getPoliceEyeSubCategories(handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        getJson("policeye/getSubCategories/14")
    }

    /**
     * Besides the caller's values, this sends fixed weatherInfo w, empNo 0, reportedByOfficer 0,
     * channelId 2 and an empty ipAddress. userProfileId falls back to 0, and sendRequest sets it
     * again by the same rule.
     */
    fun saveAccidentLocation(addressEn: String, addressAr: String, pStationId: String, latitude: String, longitude: String, unknownAccident: Boolean, requestHandler: ResultCallback) {
        params.clear()
        params["addressEn"] = addressEn
        params["addressAr"] = addressAr
        params["weatherInfo"] = "w"
        params["policeStation"] = pStationId
        params["empNo"] = "0"
        params["latitude"] = latitude
        params["longitude"] = longitude
        params["reportedByOfficer"] = "0"
        params["channelId"] = "2"
        params["userProfileId"] = AppUser.instance().userProfileId ?: "0"
        params["ipAddress"] = ""
        // Sent as the text true or false, not as a JSON boolean.
        params["unknownAccident"] = if (unknownAccident) "true" else "false"
        this.requestHandler = requestHandler
        sendRequest("reportaccident-v1.1/saveaccidentlocation")
    }

    /**
     * category and code are sent only when they are non-empty, and an empty mobileNo is sent as 0.
     * vehValidationReq and licValidationReq are stored as Ints, so the packed JSON carries them as
     * numbers while the other fields are strings.
     */
    fun saveCarLicenseDetails(referenceId: String, recordId: String, sourceId: String, category: String? = null, code: String? = null, platenumber: String, responsible: String, accidentcause: String, licenseSource: String, licenseNumber: String, mobileNo: String, email: String, comments: String, driverPresent: Boolean, isOwner: Boolean, recordType:Int, vehValidationReq: Int, licValidationReq: Int,requestHandler: ResultCallback) {
        params.clear()
        params["referenceId"] = referenceId
        params["recordId"] = recordId
        params["source"] = sourceId
        if(!category.isNullOrEmpty()){
            params["category"] = category
        }
        if(!code.isNullOrEmpty()){
            params["code"] = code
        }
        params["plateNumber"] = platenumber
        params["responsible"] = responsible
        params["accidentCause"] = accidentcause
        params["licenseSource"] = licenseSource
        params["licenseNumber"] = licenseNumber
        params["mobileNo"] = if(mobileNo.isEmpty()) "0" else mobileNo
        params["email"] = email
        params["comments"] = comments
        params["vehValidationReq"] = vehValidationReq
        params["licValidationReq"] = licValidationReq
        // The owner and driver flags are sent only when vehValidationReq is 1. The driver counts
        // as present whenever the user is the owner, recordType is 1 or recordId is 1; only in
        // other cases does driverPresent decide. Example: isOwner false, recordType 2, recordId 3
        // and driverPresent false give isOwner 0 and isDriverPresent 0.
        if(vehValidationReq == 1){
            params["isOwner"] = if(isOwner) "1" else "0"
            if(isOwner || recordType == 1 || recordId == "1")
                params["isDriverPresent"] = "1"
            else
                params["isDriverPresent"] = if(driverPresent) "1" else "0"
        }
        this.requestHandler = requestHandler
        sendRequest("reportaccident-v1.1/savecarlicensedetails")
    }

    /**
     * Uploads one damage photo of an accident report as the multipart part attachmentPicture, with
     * damageImgName fixed to image_android and the caller's imageTypeId. Progress percentages
     * reach listener through uploadFile.
     */
    fun uploadRaAttachment(
        referenceId: String,
        recordId: String,
        filePath: String,
        contentType: String,
        imageTypeId: String,
        listener: UploadProgressListener,
        requestHandler: ResultCallback
    ) {
        params.clear()
        params["referenceId"] = referenceId
        params["recordId"] = recordId
        params["damageImgName"] = "image_android"
        params["imageTypeId"] = imageTypeId
        params["attachmentPicture"] = "attachmentPicture"
        this.requestHandler = requestHandler
        uploadFile("reportaccident-v1.1/uploadraattachmentsenc", "attachmentPicture", filePath, contentType, listener)
    }

    /**
     * Clears params and asks the server to remove one picture, identified by pictureId and
     * attachEncId, from the report referenceId.
     */
    fun removeCarPicture(pictureId: String, attachEncId: String, referenceId: String, requestHandler: ResultCallback) {
        params.clear()
        params["referenceId"] = referenceId
        params["pictureId"] = pictureId
        params["attachEncId"] = attachEncId
        this.requestHandler = requestHandler
        sendRequest("reportaccident-v1.1/removecarpictureenc")
    }

    /**
     * The profile id and session token pass through string templates, so a missing value is sent
     * as the text null rather than as 0 or empty. sendRequest then resets userProfileId to 0 for
     * guests.
     */
    fun getActiveTickets(requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params["userProfileId"] = "${AppUser.instance().userProfileId}"
        params["sessionToken"] = "${AppUser.instance().userSessionIDToken}"
        sendRequest("queuesystem/getactivetickets")
    }

    /**
     * The mobile number is templated as well, so a missing one is sent as the text null.
     */
    fun getActiveTicketsByMobile(branchId: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params["mobileNumber"] = "${AppUser.instance().mobile}"
        params["branchId"] = branchId
        sendRequest("queuesystem/getactiveticketsbymobile")
    }

    fun getBranchStatus(branchID: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params["branchId"] = branchID
        sendRequest("queuesystem/getbranchstatus")
    }

    /**
     * Sends only sendRequest's common fields, together with anything params still holds.
     */
    fun getBranchList(requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        sendRequest("queuesystem/getbranchlist")
    }

    fun getBranchCategoryInfo(branchID: String, categoryId: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params["branchId"] = branchID
        params["categoryId"] = categoryId
        sendRequest("queuesystem/getbranchcatinfo")
    }

    /**
     * Logged-in users are identified by session token and profile id, and guests by mobile number.
     * The three ticket fields are sent in both cases.
     */
    fun getTicketStatus(branchID: String, categoryId: String, ticketNumber: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params["branchId"] = branchID
        params["categoryId"] = categoryId
        params["ticketNumber"] = ticketNumber
        if (AppUser.instance().isLoggedIn()) {
            params["sessionToken"] = "${AppUser.instance().userSessionIDToken}"
            params["userProfileId"] = "${AppUser.instance().userProfileId}"
        } else {
            params["mobileNumber"] = "${AppUser.instance().mobile}"
        }
        sendRequest("queuesystem/getticketinfo")
    }


    /**
     * Cancels one queue ticket, identified by its ticket id, number and branch.
     */
    fun cancelTicket(ticketId: String, ticketNumber: String, branchId: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params["ticketNumber"] = ticketNumber
        params["branchId"] = branchId
        params["ticketId"] = ticketId
        sendRequest("queuesystem/cancelticket")
    }




    /**
     * params is cleared, so the GET carries no query fields.
     */
    fun getReportCategories(handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        getJson("policeye/getReportCategories")
    }

    /**
     * GETs servicesBaseUrl followed by url, with each params entry as a query parameter. Each
     * value is cast to String, so a null, Double or Int value throws before anything is sent.
     * params is not cleared here; handleResponse or the onError of defaultCallback clears it when
     * the answer comes.
     */
    private fun getJson(url: String) {
        val builder = AndroidNetworking.get("$servicesBaseUrl$url")
        for (key in params.keys) {
            builder.addQueryParameter(key, params[key] as String)
        }

        builder.build().getAsJSONObject(defaultCallback)
    }


    /**
     * referenceNo is the only query field.
     */
    fun getEmergencyInfo(referenceNo: String, handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        params["referenceNo"] = referenceNo
        getJson("volunteer/getemergencyinfo")
    }

    /**
     * params is not cleared, so any fields still in it become query parameters.
     */
    fun getFeedbackCategories(requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        getJson("feedback/getCategoryList")
    }

    /**
     * Sends the image as the multipart part image_request[image] to the image recognition service,
     * together with locale en_AE and language en. OauthUtils is given the URL, the POST method and
     * the same two fields. Its authorizationHeader goes to an AuthInterceptor on an OkHttpClient
     * built for this request only. A null attachment sends nothing and leaves requestHandler
     * unchanged, so the handler is never called.
     */
    fun uploadSmartCameraImage(attachment: ServiceAttachment?, handler: ResultCallback) {
        if(attachment != null) {
            this.requestHandler = handler
            // This local map shadows the field. The shared params are neither sent nor changed
            // here, though handleResponse still clears them when the answer comes.
            var params = HashMap<String, String>()
            params["image_request[locale]"] = "en_AE"
            params["image_request[language]"] = "en"
            val reqBuilder = OauthUtils()
            reqBuilder.requestUrl("${imageRecognitionBaseUrl}image_requests")
            reqBuilder.requestMethod("POST")
            reqBuilder.requestParameters(params)
            val auth = reqBuilder.authorizationHeader()
            val clientBuilder: OkHttpClient.Builder = httpClientBuilderFactory.createBuilder()
            clientBuilder.addInterceptor(AuthInterceptor(auth))
            val client: OkHttpClient = clientBuilder.build()
            AndroidNetworking.upload("${imageRecognitionBaseUrl}image_requests")
                .setOkHttpClient(client)
                .addMultipartParameter(params as Map<String, String>)
                .addMultipartFile("image_request[image]", File(attachment.path), attachment.contentType)
                .build()
                .getAsJSONObject(defaultCallback)
        }
    }

    /**
     * Fetches the recognition result for token from image_responses, sending the locale and
     * language fields as query parameters. It gives OauthUtils the URL, the GET method and the
     * fields, in the same way as uploadSmartCameraImage. A null token sends nothing, and the
     * handler is never called.
     */
    fun getSmartCameraResult(
        token: String?,
        handler: ResultCallback
    ) {
        if(token != null) {
            this.requestHandler = handler
            val relativeUrl = String.format("image_responses/%s", token)
            val params = HashMap<String, String>()
            params["image_request[locale]"] = "en_AE"
            params["image_request[language]"] = "en"

            val reqBuilder = OauthUtils()
            reqBuilder.requestUrl("$imageRecognitionBaseUrl$relativeUrl")
            reqBuilder.requestMethod("GET")
            reqBuilder.requestParameters(params)

            val auth = reqBuilder.authorizationHeader()
            val clientBuilder = httpClientBuilderFactory.createBuilder()
            clientBuilder.addInterceptor(AuthInterceptor(auth))

            val client = clientBuilder.build()
            AndroidNetworking.get("$imageRecognitionBaseUrl$relativeUrl")
                .setOkHttpClient(client)
                .addQueryParameter(params)
                .build()
                .getAsJSONObject(defaultCallback)
        }
    }

    /**
     * referenceNo is sent as inqLogId. complainAttachmentId is added only when attachmentId is not
     * null; an empty string still counts as given.
     */
    fun saveFineComplaint(referenceNo: String, ticketId: String, reasonId: String, comments: String, attachmentId: String?, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        params["inqLogId"] = referenceNo
        params["ticketId"] = ticketId
        params["reasonId"] = reasonId
        params["comments"] = comments
        if (attachmentId != null)
            params["complainAttachmentId"] = attachmentId
        sendRequest("finepayment/saveFineComplain")

    }


    /**
     * The current language id is the last path segment. Locale.US keeps the formatting independent
     * of the device's locale.
     */
    fun getTermsAndConditions(handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        val path = String.format(Locale.US, "homeImpound/getTermsAndConditions/%s",AlraRo.currentLanguage.id)
        getJson(path)

    }

    /**
     * referenceId is sent as inquiryLogId next to the confiscation id.
     */
    fun checkImpoundEligibility(referenceId:String, confiscationId: String, handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        params["inquiryLogId"] = referenceId
        params["confiscationId"] = confiscationId
        sendRequest("homeImpound/checkEligibility")

    }

    /**
     * inqLogId is set first and the expenditures entries are copied after it, so a key named
     * inqLogId among them would replace it. sendRequest's common fields in turn replace any
     * entries with the same names.
     */
    fun saveFineExpenditure(referenceId:String, expenditures: HashMap<String,String>, handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        params["inqLogId"] = referenceId
        params.putAll(expenditures)
        sendRequest("finepayment/saveFineExpenditurePerc")

    }

    /**
     * Sends the violation report as multipart text fields plus one or two files. With fewer than
     * two attachments, only the first is sent, through uploadFile, under violationStream. With two
     * or more, the first two are sent directly under violationStream and violationStreamSN, and
     * any further ones are left out. An empty list throws at attachments[0], and a null path or
     * content type throws at its !!.
     */
    fun reportPublicViolation(
        locationDescription: String,
        latitude: String,
        violationDateTime: String,
        manualUserLocation: String,
        remarks: String,
        fineType: String,
        employeeID: String,
        verified: String,
        mobileNumber: String,
        longitude: String,
        attachments: List<ServiceAttachment>,
        requestHandler: ResultCallback
    ) {

        this.requestHandler = requestHandler
        params.clear()
        params["locationDescription"] = locationDescription
        params["latitude"] = latitude
        params["violationDateTime"] = violationDateTime
        params["manualUserLocation"] = manualUserLocation
        params["remarks"] = remarks
        params["fineType"] = fineType
        params["employeeID"] = employeeID
        params["verified"] = verified
        params["mobileNumber"] = mobileNumber
        params["longitude"] = longitude
        params["langId"] = AlraRo.currentLanguage.id
        params["user"] = "mobile_app_user"
        params["channelId"] = "2"
        params["userProfileId"] = AppUser.instance().userProfileId ?: "0"
        // Both branches send the same text fields, because params already holds the langId and
        // user that uploadFile would add.
        if (attachments.size < 2) {
            uploadFile("publicviolation/report", "violationStream", attachments[0].path!!, attachments[0].contentType!!, null)

        } else {
            AndroidNetworking.upload("${servicesBaseUrl}publicviolation/report")
                .addMultipartParameter(params as Map<String, String>)
                .addMultipartFile("violationStream", File(attachments[0].path!!), attachments[0].contentType!!)
                .addMultipartFile("violationStreamSN", File(attachments[1].path!!), attachments[1].contentType!!)
                .build()
                .getAsJSONObject(defaultCallback)
        }
    }



    /**
     * The parameter shadows the field, hence this.params. The caller's entries replace everything
     * left from earlier requests.
     */
    fun validateDirectDebitCustomer(params: HashMap<String, String>, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler

        this.params.clear()
        this.params.putAll(params)
        sendRequest("directdebit/validateCustomerInfo")
    }

    /**
     * Sends the bank's id, the card number, the period, the holder name and the transaction id
     * through sendRequest, under the key createFineInstallment.
     */
    fun createFineInstallment(bank: Bank, cardNumber: String, period: String, cardHolderName: String, transactionId: String, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        params["bankId"] = bank.id
        params["creditCardNo"] = cardNumber
        params["installmentPeriod"] = period
        params["customerName"] = cardHolderName
        params["transactionId"] = transactionId
        sendRequest("finepayment/createFineInstallment")
    }

    /**
     * Direct debit lookup list. params is cleared so the GET carries no query fields;
     * getAccountTypes and getPaymentFrequencies below do the same.
     */
    fun getBankList(handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        getJson("directdebit/getBankList")
    }

    fun getAccountTypes(handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        getJson("directdebit/getAccountTypes")
    }

    fun getPaymentFrequencies(handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        getJson("directdebit/getPaymentFreq")
    }

    /**
     * inquiryLogId and transactionId are the only caller fields.
     */
    fun requestDdInstallment(inquiryLogId: String, transactionId: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        params["inquiryLogId"] = inquiryLogId
        params["transactionId"] = transactionId
        sendRequest("directdebit/requestDDInstallment")
    }

    /**
     * referenceId is sent as inquiryLogId, licenseNo as licNo and licenseSource as licSrc.
     */
    fun validateOffenderLicense(referenceId: String, licenseNo: String, licenseSource: String, handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        params["inquiryLogId"] = referenceId
        params["licNo"] = licenseNo
        params["licSrc"] = licenseSource
        sendRequest("finepayment/validateOffenderLicense")
    }

    /**
     * Always sent with anonymous 1, policeStnId 0, an empty geoLocationTxt and the literal text
     * ipAddress in the IP field. The session token is templated, so a missing one is sent as the
     * text null.
     */
    fun submitPoliceEyeReport(reportType: String, reportCategory: String, latitude: String, longitude: String, comments: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        params["reportType"] = reportType
        params["geoLocationTxt"] = ""
        params["reportCategory"] = reportCategory
        params["policeStnId"] = "0"
        params["latitude"] = latitude
        params["ipAddress"] = "ipAddress"
        params["sessionToken"] = "${AppUser.instance().userSessionIDToken}"
        params["anonymous"] = "1"
        params["comments"] = comments
        params["longitude"] = longitude
        sendRequest("policeye/savereportdtl")
    }

    /**
     * Unlike submitPoliceEyeReport, this carries the caller's geoLocationTxt, referenceNo and
     * mobileNo. It sends no session token, police station or IP field.
     */
    fun updatePoliceEyeReport(reportType: String, reportCategory: String, latitude: String, longitude: String, comments: String, geoLocationTxt: String, referenceNo: String, mobileNo: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        params["reportType"] = reportType
        params["geoLocationTxt"] = geoLocationTxt
        params["reportCategory"] = reportCategory
        params["latitude"] = latitude
        params["anonymous"] = "1"
        params["comments"] = comments
        params["longitude"] = longitude
        params["referenceNo"] = referenceNo
        params["mobileNo"] = mobileNo
        sendRequest("policeye/updatereportdtl")
    }

    /**
     * sessionToken is sent empty and ipAddress as its literal name. attachmentIds is passed on as
     * one string, with whatever separator the caller used.
     */
    fun savePoliceEyeTransaction(mobileNo: String, geoLocationTxt: String, attachmentIds: String, latitude: String, longitude: String, reportId: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        params["geoLocation"] = geoLocationTxt
        params["attachmentIds"] = attachmentIds
        params["latitude"] = latitude
        params["ipAddress"] = "ipAddress"
        params["sessionToken"] = ""
        params["mobileNo"] = mobileNo
        params["longitude"] = longitude
        params["reportId"] = reportId
        sendRequest("policeye/savetransaction")
    }

    /**
     * Sends feedback with isBlindFeedBack 1 and with deviceId and channelId both 2. It adds to
     * params without clearing them first.
     */
    fun saveFeedback(type: String, message: String, attachmentID: String, dpRequestHandler: ResultCallback) {
        params["langId"] = AlraRo.currentLanguage.id
        params["deviceId"] = "2"
        params["channelId"] = "2"
        params["userProfileId"] = AppUser.instance().userProfileId ?: "0"
        params["feedbackType"] = type
        params["subjectDtls"] = message
        params["attachmentIds"] = attachmentID
        params["isBlindFeedBack"] = "1"
        this.requestHandler = dpRequestHandler
        sendRequest("feedback/saveFeedback")
    }

    /**
     * As in getFeedbackCategories, any fields still in params become query parameters.
     */
    fun getFeedbackTypes(requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        getJson("feedback/getTypeList")
    }

    /**
     * Uses the same endpoint as saveFeedback, but the caller supplies every field. The parameter
     * shadows the field, hence this.params.
     */
    fun saveFeedbackMap(params: HashMap<String, String>, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        this.params.clear()
        this.params.putAll(params)
        sendRequest("feedback/saveFeedback")
    }

    /**
     * The Emirates ID is appended to the path as it is, without URL encoding. params is cleared,
     * so no query fields are added.
     */
    fun getMobileNumberByEmiratesId(emiratesId: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        getJson("common/getMobNumberByID/" + emiratesId)
    }

    fun validateEmiratesId(emiratesID: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        getJson("common/isvalidemiratesid/" + emiratesID)
    }

    /**
     * profileId is templated, so a guest's missing id is sent as the text null. sendRequest adds
     * userProfileId separately.
     */
    fun saveNewMobileNumber(mobileNumber: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        params["mobileNo"] = mobileNumber
        params["profileId"] = "${AppUser.instance().userProfileId}"
        sendRequest("userprofile/saveNewMobileNumber")
    }

    /**
     * A null email is sent as the text null because of the template. useServiceMobileNo is always
     * the text true.
     */
    fun sendTrafficOtp(referenceNo: String, email: String?, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        params["referenceNo"] = referenceNo
        params["useServiceMobileNo"] = "true"
        params["email"] = "$email"
        sendRequest("otp/sendTrafficOTP")
    }

    /**
     * GETs an absolute URL with no query fields; the answer still goes through handleResponse.
     */
    fun requestUrl(url: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        getUrl(url)
    }

    /**
     * Puts two nested maps into params: addReport holds the report and saveTransaction holds the
     * reporter's position. JSONObject in sendRequest turns them into nested JSON objects inside
     * the single JSON string and keeps the coordinates as numbers. attachmentIds joins the
     * attachments' serverId values with commas, or is empty for a null list. anonymous is 1 only
     * when mobileNo is empty, and 0 otherwise.
     */
    fun logPoliceEyeReport(comments: String, list: ArrayList<ServiceAttachment>?, mobileNo: String, crimeLocation: Location, crimeAddress: String, userLocation: Location, userAddress: String, placeName: String? = null, subCategory: LocalizedItem? = null, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        val attachIDs = list?.joinToString(separator = ",") { it.serverId } ?: ""

        val addReport = HashMap<String, Any>()

        addReport["comments"] =  comments
        addReport["attachmentIds"] =  attachIDs
        addReport["latitude"] =  crimeLocation.latitude
        addReport["longitude"] =  crimeLocation.longitude
        addReport["reportGeoLocation"] =  crimeAddress
        addReport["langId"] =  AlraRo.currentLanguage.id
        addReport["reportCategory"] =  "0"
        addReport["reportType"] =  "0"
        addReport["anonymous"] =  if (mobileNo.isEmpty()) "1" else "0"

        // With a non-empty place name and a subcategory, the report becomes type 14 and carries
        // placeName and subCatId. Otherwise type and category both stay 0, and a place name
        // without a subcategory is dropped.
        if (!placeName.isNullOrEmpty() && subCategory != null) {
            addReport["placeName"] =  placeName
            addReport["subCatId"] =  subCategory.id
            addReport["reportType"] =  "14"
        }

        val saveTransaction = HashMap<String, Any>()
        saveTransaction["userGeoLocation"] =  userAddress
        saveTransaction["userLatitude"] =  userLocation.latitude
        saveTransaction["userLongitude"] =  userLocation.longitude
        saveTransaction["mobileNo"] =  mobileNo

        params["addReport"] = addReport
        params["saveTransaction"] = saveTransaction

        sendRequest("policeye/logRequest")

    }

    /**
     * Uploads the attachment under the part name attachment, sending its file name, its content
     * type and the attachmentTypeId unless that id is a single dash. When the file does not exist,
     * nothing is sent and the handler gets code 0 with an empty description. Exceptions, such as a
     * null path, are caught and not reported.
     */
    fun saveAttachmentTemp(attachment: ServiceAttachment, attachmentTypeId: String, listener: UploadProgressListener, requestHandler: ResultCallback) {
        try {
            this.requestHandler = requestHandler
            params.clear()
            val file = File(attachment.path)
            if (file.exists()) {
                params["fileName"] = file.name
                params["contentType"] = attachment.contentType
                if ("-" != attachmentTypeId) params["attachmentTypeId"] = attachmentTypeId
                uploadFile("common/saveAttachmentTemp", "attachment", attachment.path!!, attachment.contentType, listener)
            } else {
                requestHandler.onFailure(CodedDescription(0, ""))
            }
        } catch (e: Exception) {
        }

    }

    /**
     * The coordinates are sent as decimal strings, outSideDXB as 1 or 0, and category only when it
     * is not null. params is not cleared first.
     */
    fun sendSOS(
        location: Location,
        mobileNo: String,
        outSideDXB: Boolean,
        category: String? = null,
        requestHandler: ResultCallback
    ) {
        this.requestHandler = requestHandler
        this.params["latitude"] = location.latitude.toString()
        params["longitude"] = location.longitude.toString()
        params["mobileNo"] = mobileNo
        params["outSideDXB"] = if (outSideDXB) "1" else "0"
        if(category != null){
            params["category"] = category
        }
        sendRequest("sos/notifyccbymobile")
    }

    fun initSmartImpound(smartImpound: SmartImpound?, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        // With a null smartImpound, each template gives the literal text "null" rather than an
        // empty value.
        params["emiratesId"] = "${smartImpound?.emiratesId}"
        params["confiscationId"] = "${smartImpound?.confiscationId}"
        params["impoundStartDate"] = "${smartImpound?.impoundStartDate}"
        params["email"] = "${smartImpound?.email}"
        params["inquiryLogId"] = "${smartImpound?.inquiryLogId}"
        params["branchId"] = "${smartImpound?.branchId}"
        // A guest's id becomes 0 here, and sendRequest applies the same rule again.
        params["userProfileId"] = if(AppUser.instance().userProfileId != null) "${AppUser.instance().userProfileId}" else "0"
        sendRequest("smartImpound/initSmartImpound")
    }

    /**
     * params is cleared, so the GET has no query fields.
     */
    fun getImpoundBranchList(requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        getJson("smartImpound/getBranchList")
    }

    /**
     * Every field comes from the caller. sendRequest then overwrites userProfileId, so the value
     * sent is always the signed-in user's id, or 0 for a guest, whatever was passed.
     */
    fun initHomeImpound(inquiryLogId: String, confiscationId: String, emiratesId: String, email: String, picAttachId: String, latitude: String, longitude: String, userProfileId: String, handler: ResultCallback) {
        this.requestHandler = handler
        params.clear()
        params["inquiryLogId"] = inquiryLogId
        params["confiscationId"] = confiscationId
        params["emiratesId"] = emiratesId
        params["email"] = email
        params["picAttachId"] = picAttachId
        params["latitude"] = latitude
        params["longitude"] = longitude
        params["userProfileId"] = userProfileId

        sendRequest("homeImpound/initHomeImpound")
    }

    /**
     * Reports a vehicle that blocks the requester, identified by plate source, number and code,
     * together with attachment ids and a position; every field is a caller string.
     */
    fun notifyBlockingVehicleOwner(requesterMobileNo: String, plateSrc: String, plateNo: String, plateCodeId: String, attachmentIds: String, latitude: String, longitude: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        params["requesterMobileNo"] = requesterMobileNo
        params["plateSrc"] = plateSrc
        params["plateNo"] = plateNo
        params["plateCodeId"] = plateCodeId
        params["attachmentIds"] = attachmentIds
        params["latitude"] = latitude
        params["longitude"] = longitude
        sendRequest("violationNotif/notifyBlockingVehicleOwner")
    }

    /**
     * payLoad is the fixed text Android-App and priority is 0. Logged-in users send their profile
     * id, which sendRequest sets again anyway. Guests send their mobile number, which is
     * templated, so a missing one is sent as null.
     */
    fun issueQueueTicket(categoryId: String, branchID: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params["payLoad"] = "Android-App"
        params["branchId"] = branchID
        params["categoryId"] = categoryId
        params["priority"] = "0"
        if (AppUser.instance().isLoggedIn()) {
            params["userProfileId"] = "${AppUser.instance().userProfileId}"
        } else {
            params["mobileNumber"] = "${AppUser.instance().mobile}"
        }
        sendRequest("queuesystem/issueticket")
    }

    /**
     * Only stores the token in params and sends nothing. The token goes out with the next request
     * that does not clear params first, and it is dropped by the next one that does.
     */
    fun registerPushToken(pushToken: String) {
        params["token"] = pushToken
    }

    /**
     * attachName is the last non-empty segment of filePath split on '/'; for example,
     * a/b/photo.jpg and a/b/photo.jpg/ both give photo.jpg. otpToken is sent only when given. An
     * empty path leaves no segments, so arr[arr.size - 1] throws inside the try and nothing is
     * sent; like any exception here, it is not reported to the handler.
     */
    fun uploadKioskAttachment(referenceNumber: String, otpToken: String? = null, contentType: String, filePath: String, attachmentTypeId: String, listener: UploadProgressListener?, requestHandler: ResultCallback) {
        try {
            this.requestHandler = requestHandler
            val arr = filePath.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
            params["referenceNo"] = referenceNumber
            params["attachName"] = arr[arr.size - 1]
            params["contentType"] = contentType
            params["attachmentTypeId"] = attachmentTypeId

            if (otpToken != null)
                params["otpToken"] = otpToken

            uploadFile("common/saveAttachment", "attachmentFile", filePath, contentType, listener)
        } catch (e: Exception) {
            val eMessage = e.localizedMessage
        }

    }

    /**
     * Names the file the same way as uploadKioskAttachment, but sends referenceNumber as attachId
     * and has no OTP token. It uploads to common/saveAttachmentTempByAttachId under the part name
     * attachment.
     */
    fun saveAttachmentTempByAttachId(referenceNumber: String, contentType: String, filePath: String, attachmentTypeId: String, listener: UploadProgressListener?, requestHandler: ResultCallback) {
        try {
            this.requestHandler = requestHandler
            val arr = filePath.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
            params["attachId"] = referenceNumber
            params["attachName"] = arr[arr.size - 1]
            params["contentType"] = contentType
            params["attachmentTypeId"] = attachmentTypeId

            uploadFile("common/saveAttachmentTempByAttachId", "attachment", filePath, contentType, listener)
        } catch (e: Exception) {
            val eMessage = e.localizedMessage
        }

    }

    /**
     * Posts referenceNo as a plain form field through postRequest. Exceptions are caught and not
     * reported.
     */
    fun getAttachmentBrochure(refNumber: String, handler: ResultCallback) {
        try {
            this.requestHandler = handler;
            this.params["referenceNo"] = refNumber;
            postRequest("common/getAttachmentBrochureByRefNo");
        } catch(e:Exception) {

        }
    }

    /**
     * Clears params, so only referenceNo and sendRequest's common fields are sent.
     */
    fun getMobileNoByRefNo(referenceNo: String, handler: ResultCallback) {
        this.requestHandler = handler;
        this.params.clear()
        this.params["referenceNo"] = referenceNo;
        sendRequest("otp/getMobileNoByRefNo");
    }

    /**
     * Chooses the OTP route in this order. notifType "2" with an email sends to the email through
     * otp/sendOTP. Otherwise an Emirates ID uses sendOTPByEmiratesID, without the reference
     * number. Otherwise a mobile number alone uses sendOTP, an email alone uses
     * sendTrafficOTPByInqLogId, and both together use sendTrafficOTP. With none of them,
     * sendOTPByReferenceNo is used. Each chosen contact is also saved in preferences. Example:
     * notifType "1", an email, and empty mobileNo and emiratesId give sendTrafficOTPByInqLogId.
     */
    fun sendOtp(referenceNo: String, mobileNo: String?, email: String?, emiratesId:String?, notifType: String?, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        if(notifType == "2" && !email.isNullOrEmpty()) {
            dataRepository.prefs().putString(AppConstants.SharedPreferenceKey.SERVICE_EMAIL, email)
            params["referenceNo"] = referenceNo
            params["email"]= email!!
            params["otpNotifType"] = "2"
            sendRequest("otp/sendOTP")
        } else if (!emiratesId.isNullOrEmpty()){
            dataRepository.prefs().putString(AppConstants.SharedPreferenceKey.SERVICE_EID, emiratesId)
            params["emiratesId"] = emiratesId
            sendRequest("otp/sendOTPByEmiratesID")
        } else if(!mobileNo.isNullOrEmpty() || !email.isNullOrEmpty()) {
            if(email.isNullOrEmpty() && !mobileNo.isNullOrEmpty()) {
                dataRepository.prefs().putString(AppConstants.SharedPreferenceKey.SERVICE_MOBILE, mobileNo)
                params["referenceNo"] = referenceNo
                params["mobileNo"] = mobileNo
                sendRequest("otp/sendOTP")
            } else if(!email.isNullOrEmpty() && mobileNo.isNullOrEmpty()){
                dataRepository.prefs().putString(AppConstants.SharedPreferenceKey.SERVICE_EMAIL, email)
                params["referenceNo"] = referenceNo
                params["email"] = email!!
                sendRequest("otp/sendTrafficOTPByInqLogId")
            }else {
                dataRepository.prefs().putString(AppConstants.SharedPreferenceKey.SERVICE_EMAIL, email)
                dataRepository.prefs().putString(AppConstants.SharedPreferenceKey.SERVICE_MOBILE, mobileNo)
                params["referenceNo"] = referenceNo
                params["email"] = email!!
                params["mobileNo"] = mobileNo!!
                sendRequest("otp/sendTrafficOTP")
            }
        } else {
            params["referenceNo"] = referenceNo
            sendRequest("otp/sendOTPByReferenceNo")
        }

    }

    /**
     * With a url, inquiryLogId is packed and posted to that path by sendRequest. Without one,
     * referenceNo is posted as a plain form field to payment/getPaymentStatusByRefNo by
     * postRequest.
     */
    fun getPaymentStatus(referenceNo: String, url: String?, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        if(url != null){
            params["inquiryLogId"] = referenceNo
            sendRequest(url)
        } else {
            params["referenceNo"] = referenceNo
            postRequest("payment/getPaymentStatusByRefNo")
        }

    }

    /**
     * referenceNo is sent as inquiryLogId.
     */
    fun getPaymentStatusByInquiryLogId(referenceNo: String, handler: ResultCallback){
        params.clear()
        this.requestHandler = handler
        params["inquiryLogId"] = referenceNo
        sendRequest("finepayment/getPaymentStatusByInquiryLogId")
    }

    /**
     * Asks for the fines list of the inquiry referenceNo to be emailed to email.
     */
    fun sendFinesListEmail(referenceNo: String, email: String, handler: ResultCallback){
        this.requestHandler = handler
        params.clear()
        params["inquiryLogId"] = referenceNo
        params["email"] = email
        sendRequest("finepayment/sendFinesListEmail")
    }

    /**
     * Posts inquiryLogId to any path the caller gives; sendRequest wraps it under that path's last
     * segment.
     */
    fun getByUrl(url: String, referenceNo: String, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        params["inquiryLogId"] = referenceNo
        sendRequest(url)
    }

    /**
     * Splits the same way as getPaymentStatus. A url gets inquiryLogId through sendRequest, and no
     * url gets referenceNo through postRequest to payment/generateTransAndGetPaymentURL.
     */
    fun generatePaymentUrl(referenceNo: String, url: String?, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        if(url != null){
            params["inquiryLogId"] = referenceNo
            sendRequest(url)
        } else {
            params["referenceNo"] = referenceNo
            postRequest("payment/generateTransAndGetPaymentURL")
        }
    }

    /**
     * Builds one JSON object with the selection and posts its text, at HIGH priority, as the
     * single form field saveSelectedTickets. This bypasses sendRequest, so the common fields are
     * written into the object here instead. The answer still goes through defaultCallback and
     * handleResponse.
     */
    fun saveSelectedTickets(referenceNo: String, payPresentLicense:Boolean, carImpound: Boolean, tickets: ArrayList<TicketBase>, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        val selTickets = JSONArray()
        val selImpounds = JSONArray()
        for(ticket in tickets) {
            // Tickets with status 4 must be ImpoundTickets, or the cast throws. They go whole as
            // JSON into selectedConfistications, while all other tickets add only their ticketId
            // to selectedTickets. Example: statuses 1, 4 and 2 give two ids and one impound
            // object.
            if(ticket.status == 4)
                selImpounds.put((ticket as ImpoundTicket).toJson())
            else
                selTickets.put(ticket.ticketId)
        }
        val saveSelTicketsObj = JSONObject()
        saveSelTicketsObj.put("inquiryLogId", referenceNo)
        saveSelTicketsObj.put("payPresentLicense", payPresentLicense)
        saveSelTicketsObj.put("selectedTickets", selTickets)
        saveSelTicketsObj.put("selectedConfistications", selImpounds)
        saveSelTicketsObj.put("langId", AlraRo.currentLanguage.id)
        saveSelTicketsObj.put("user", "mobile_app_user")
        saveSelTicketsObj.put("channelId", "2")
        val profileId = AppUser.instance().userProfileId
        // A guest's profile id is sent as 0.
        saveSelTicketsObj.put("userProfileId", profileId ?: "0")
        saveSelTicketsObj.put("subChannel", "2")

        // params was cleared above, so this string is the only entry and the cast to Map<String,
        // String> matches its contents.
        params["saveSelectedTickets"] = saveSelTicketsObj.toString()
        AndroidNetworking.post("${servicesBaseUrl}finepayment/saveSelectedTickets")
            .addBodyParameter(params as Map<String, String>)
            .setPriority(Priority.HIGH)
            .build().getAsJSONObject(defaultCallback)
    }

    /**
     * Saves the Emirates ID under SERVICE_EID before sending, as the Emirates ID route of sendOtp
     * does, but posts to the financialCircular path.
     */
    fun sendOtpByEmiratesId(emiratesID: String, handler: ResultCallback) {
        params.clear()
        this.requestHandler = handler
        dataRepository.prefs().putString(AppConstants.SharedPreferenceKey.SERVICE_EID, emiratesID)
        params["emiratesId"] = emiratesID
        sendRequest("financialCircular/sendOTPByEmiratesID")
    }

    /**
     * Sends contentType, fileName fixed to attachment, the device id and, when given,
     * attachmentTypeId as text fields. The file goes under the part name attachment, and listener,
     * when given, gets progress percentages.
     */
    fun uploadAttachmentTemp(contentType: String, filePath: String, filename: String, requestHandler: ResultCallback,
                             attachmentTypeId: String? = null, listener: UploadProgressListener? = null) {
        this.requestHandler = requestHandler
        params.clear()

        params["contentType"] = contentType
        params["fileName"] = "attachment"
        attachmentTypeId?.let { params["attachmentTypeId"] = it }
        params["deviceId"] = dataRepository.prefs().deviceId()

        uploadFile("common/saveAttachmentTemp", "attachment", filePath, contentType, listener)

    }

    /**
     * ticketId is the only caller field.
     */
    fun getRadarImage(ticketId: String, handler: ResultCallback) {
        this.requestHandler = handler;
        params.clear()
        params["ticketId"] = ticketId;
        sendRequest("finepayment/getRadarImage");
    }

    /**
     * params is cleared, so the GET has no query fields.
     */
    fun getBanks(handler: ResultCallback) {
        this.requestHandler = handler;
        params.clear()
        getJson("finepayment/getBanks");
    }

    /**
     * Sends the given id as trxUserId through sendRequest.
     */
    fun saveTrxUserId(id: String, requestHandler: ResultCallback) {
        this.requestHandler = requestHandler;
        params.clear()
        params["trxUserId"] = id;
        sendRequest("safetrx/saveTrxUserId");
    }

    /**
     * params is not cleared, so any fields still in it become query parameters.
     */
    fun volunteerInfo(requestHandler: ResultCallback) {
        this.requestHandler = requestHandler;
        getJson("volunteer/info")
    }

    /**
     * Sets no handler, so the answer reaches whatever requestHandler an earlier call left, or no
     * one when it is null. The mobile number is templated, so a missing one is sent as null, and
     * medicalinformation is sent empty.
     */
    fun saveVolunteer(location: Location) {
        params["mobileno"] = "${AppUser.instance().mobile}"
        params["medicalinformation"] = ""
        params["latitude"] = location.latitude.toString()
        params["longitude"] = location.longitude.toString()
        postVolunteerData("volunteer/save", "save")
    }

    /**
     * As with saveVolunteer, the answer goes to the handler an earlier call left. Only the
     * coordinates are added, as strings, before they are packed under logLocation.
     */
    fun logVolunteerLocation(location: Location) {
        params["latitude"] = location.latitude.toString()
        params["longitude"] = location.longitude.toString()
        postVolunteerData("volunteer/logLocation", "logLocation")
    }

    /**
     * status is sent as the text true or false, packed together with referenceNo under the key
     * update.
     */
    fun updateVolunteerStatus(status: Boolean, referenceNo: String, handler: ResultCallback) {
        this.requestHandler = handler;
        params["status"] = status.toString()
        params["referenceNo"] = referenceNo
        postVolunteerData("volunteer/update", "update")
    }

    /**
     * Copies the caller's criteria into params as strings. optString turns numbers and booleans
     * into text, so 5 becomes "5" and true becomes "true", and a JSON null becomes "null".
     */
    fun searchFines(params: JSONObject, handler: ResultCallback){
        this.params.clear()
        this.requestHandler = handler;
        this.params.clear()

        // Keys prefixed with "temp_" are client-side only and are not sent
        for(key in params.keys()) {
            if(!key.startsWith("temp_"))
                this.params[key] = "${params.optString(key)}";
        }

        sendRequest("finepayment/searchFines")
    }

    /**
     * Sends the final accident report submission with the device id, the language, the email and
     * reportedByOfficer 0. sendRequest sets langId again to the same value.
     */
    fun finalSubmitRa(referenceId: String, email:String, requestHandler: ResultCallback){
        params.clear()
        params["referenceId"] = referenceId
        params["deviceId"] = dataRepository.prefs().deviceId()
        params["langId"] = AlraRo.currentLanguage.id
        params["email"] = email

        params["reportedByOfficer"] = "0";
        this.requestHandler = requestHandler;
        sendRequest("reportaccident-v1.1/finalsubmitra")
    }

    /**
     * params is not cleared, so any fields still in it become query parameters.
     */
    fun getRoadClosures(requestHandler: ResultCallback){

        this.requestHandler = requestHandler;
        getJson("officerroadclosure/getCurrentRecords");
    }

    /**
     * The query fields are referenceNo and userProfileId, which is 0 for guests.
     */
    fun getRoadClosureDetails(referenceNo: String, requestHandler: ResultCallback){
        this.requestHandler = requestHandler
        params.clear()
        params["referenceNo"] = referenceNo
        params["userProfileId"] = AppUser.instance().userProfileId ?: "0"
        getJson("officerroadclosure/getDetails")
    }

    /**
     * referenceNo is the only caller field.
     */
    fun getCaseActivities(referenceNo: String, handler: ResultCallback){
        this.requestHandler = handler
        params.clear()
        params["referenceNo"] = referenceNo
        sendRequest("opencase/getCaseActivitiesByRefNo")
    }

    /**
     * The reference number is sent as custRefNo here, but as referenceId in
     * getInquiryStatusJourney.
     */
    fun getInquiryStatus(referenceNo: String, handler: ResultCallback){
        this.requestHandler = handler
        params.clear()
        params["custRefNo"] = referenceNo
        sendRequest("inquirystatus/getInquiryStatus")
    }

    fun getInquiryStatusJourney(referenceNo: String, handler: ResultCallback){
        this.requestHandler = handler
        params.clear()
        params["referenceId"] = referenceNo
        sendRequest("inquirystatus/getInquiryStatusJourney")
    }

    /**
     * Posts the traffic fields as plain form values through postRequest. No handler is passed in,
     * so the answer goes to whatever requestHandler already holds.
     */
    fun updateTrafficDetails(userId: String, accidentId: String, roadName: String, sourceStreetName: String, trafficStatus: String, trafficHours: String, trafficHoursNoTraffic: String, updatedTime: String, distance: String){
        this.requestHandler = requestHandler;
        params.clear()
        params["userId"] = userId
        params["accidentId"] = accidentId
        params["roadName"] = roadName
        params["sourceStreetName"] = sourceStreetName
        params["trafficStatus"] = trafficStatus
        params["trafficHours"] = trafficHours
        params["trafficHoursNoTraffic"] = trafficHoursNoTraffic
        params["updatedTime"] = updatedTime
        params["distance"] = distance

        postRequest("trafficaccidents/updatetrafficdetails")
    }

    /**
     * params is cleared, so the GET has no query fields.
     */
    fun getAccidentList(handler: ResultCallback){
        this.requestHandler = handler
        params.clear()
        getJson("accidents/getaccidentlist")
    }

    /**
     * Sends count 15 together with the user's profile id and Emirates ID, which is empty when
     * unknown. trafficFileNo is added only when the user's traffic asset has a non-empty file
     * number.
     */
    fun getTransactionTypes(handler: ResultCallback) {
        this.requestHandler = handler;

        params["count"] = "15"
        params["userProfileId"] = "${AppUser.instance().userProfileId}"
        params["emiratesId"] = AppUser.instance().emiratesId ?: ""
        if (!AppUser.instance().trafficAsset?.trafficFileNo.isNullOrEmpty()) {
            params["trafficFileNo"] = "${AppUser.instance().trafficAsset?.trafficFileNo}"
        }
        sendRequest("activityfeed/getTranasctionsTypeList");
    }

    /**
     * Posts type 1 as a plain form field, together with whatever params already holds.
     */
    fun getAdvNotifications(requestHandler: ResultCallback){
        this.requestHandler = requestHandler;
        params["type"] = "1"
        postRequest("advnotification/getAdvNotifByType")
    }


    /**
     * Posts the Emirates ID as a plain form field.
     */
    fun authorizeChatUser(emiratesID:String, requestHandler: ResultCallback){
        this.requestHandler = requestHandler;
        params.clear()
        params["emiratesId"] = emiratesID
        postRequest("messageus/authorizeChatMessangerUser")
    }

    /**
     * Posts the message text, the attachment id and the device token for the chat referenceID as
     * plain form fields.
     */
    fun sendMessage(referenceID:String, msgText: String, attachmentId: String, deviceToken: String,requestHandler: ResultCallback){
        this.requestHandler = requestHandler;
        params.clear()
        params["referenceId"] = referenceID
        params["messageText"] = msgText
        params["attachmentId"] = attachmentId
        params["deviceToken"] = deviceToken
        postRequest("messageus/sendrequest")
    }
    /**
     * referenceId comes from the IM_CHAT_ID preference (0 when unset) and deviceToken from
     * PUSH_TOKEN. A picture is sent under the part attachmentPicture with contentType image/jpg
     * and messageText Picture. An audio message type switches all three to attachmentAudio,
     * audio/aac and Audio. The file part itself uses the attachment's own content type. Any
     * exception, such as a missing attachment, is caught and not reported.
     */
    fun sendInteractiveAttachment(message: ChatMessage,listener: UploadProgressListener, requestHandler: ResultCallback) {
        try {
            this.requestHandler = requestHandler
            params.clear()
            params["attachmentTypeId"] = message.attachmentType!!
            params["referenceId"] = dataRepository.prefs().getString(AppConstants.SharedPreferenceKey.IM_CHAT_ID, "0")!!
            params["deviceToken"] = dataRepository.prefs().getString(AppConstants.SharedPreferenceKey.PUSH_TOKEN, "")!!
            var attachmentName = "attachmentPicture"
            var contentType = "image/jpg"
            params["messageText"] = "Picture"
            if(message.messageType == ChatMessage.AudioMessageType.value()){
                attachmentName = "attachmentAudio"
                params["messageText"] = "Audio"
                contentType = "audio/aac"
            }

            params["contentType"] = contentType
            uploadFile("messageus/sendrequestattachment", attachmentName, message.attachment!!.path!!, message.attachment!!.contentType, listener)
        } catch (e: Exception) {
        }

    }

    /**
     * Fetches one page of chat requests for referenceID with the given session token, sent as
     * plain form fields.
     */
    fun getAllMessageRequests(referenceID:String, pageNo:String, sessionToken:String, requestHandler: ResultCallback){
        this.requestHandler = requestHandler;
        params.clear()
        params["referenceId"] = referenceID
        params["pageNo"] = pageNo
        params["sessionToken"] = sessionToken
        postRequest("messageus/getallrequest")
    }

    /**
     * Translates text from English to Arabic with the key from the GOOGLE preference. params is
     * neither used nor cleared here, but the answer's path through defaultCallback clears it.
     */
    fun translateText(text: String, handler: ResultCallback){
        this.requestHandler = handler;

        AndroidNetworking.get("${translateBaseUrl}language/translate/v2")
                .addQueryParameter("key", dataRepository.prefs().getString(AppConstants.SharedPreferenceKey.GOOGLE, ""))
                .addQueryParameter("source", "en")
                .addQueryParameter("target", "ar")
                .addQueryParameter("q", text)
                .build()
                .getAsJSONObject(defaultCallback)
    }


    /**
     * Uses a fixed absolute address outside servicesBaseUrl. params is cleared, and nothing else
     * is sent.
     */
    fun getQueueCounts(handler: ResultCallback){
        this.requestHandler = handler;
        this.params.clear()
        AndroidNetworking.get("http://queue.vendor.example/sps/SPSQueueStatus/counts.php").build().getAsJSONObject(defaultCallback)
    }


    /**
     * params is cleared, so the GET has no query fields.
     */
    fun getTrafficViolationList(requestHandler: ResultCallback) {
        this.requestHandler = requestHandler
        params.clear()
        getJson("lookups/getTrfViolationList")
    }


    /**
     * The device id and masterId are path segments, so getJson sends no query fields.
     */
    fun getAppByMenuId(masterId:String, handler: ResultCallback){
        this.requestHandler = handler
        params.clear()
        val path = String.format(Locale.US,"common/getAppByMenuId/%s/%s",dataRepository.prefs().deviceId(),masterId)
        getJson(path)
    }

    /**
     * masterId is the only caller field.
     */
    fun getTransactionDetails(masterId: String, handler: ResultCallback){
        this.requestHandler = handler
        params.clear()
        params["masterId"] = masterId
        sendRequest("common/getTransactionDetails")
    }

    /**
     * The path comes from the item's signCompleteUrl, and so does sendRequest's wrapping key. A
     * guest's userProfileId is set empty here, but sendRequest replaces it with 0.
     */
    fun submitFollowUpProcess(transaction: FollowupItem, processId:String, requestHandler: ResultCallback){
        this.requestHandler = requestHandler;
        this.params.clear()

        params["referenceNo"] = transaction.referenceNo
        params["processId"] = processId
        params["userProfileId"] = AppUser.instance().userProfileId ?: ""
        sendRequest(transaction.signCompleteUrl);
    }

    /**
     * Works like submitFollowUpProcess, but posts the code to the item's signStartUrl.
     */
    fun submitFollowUpCode(transaction: FollowupItem, code:String, requestHandler: ResultCallback){
        this.requestHandler = requestHandler;
        this.params.clear()

        params["referenceNo"] = transaction.referenceNo
        params["code"] = code
        params["userProfileId"] = AppUser.instance().userProfileId ?: ""
        sendRequest(transaction.signStartUrl);
    }


    // Request Utils
    private fun sendRequest(path: String) {
        // Append Required Properties
        params["langId"] = AlraRo.currentLanguage.id
        // sendRequest writes these common fields after the caller's, so they replace entries with
        // the same names, and a guest's userProfileId becomes 0. JSONObject(params) then keeps
        // numbers as numbers and nested maps as objects.
        params["userProfileId"] = AppUser.instance().userProfileId ?: "0"
        params["user"] = "mobile_app_user"
        params["channelId"] = "2"
        params["subChannel"] = "2"
        // All parameters are sent as one JSON string keyed by the last path segment
        val pa =  JSONObject(params).toString()
        // params is replaced by one entry named after the last path segment; for example,
        // otp/validateOTP posts validateOTP={"referenceNo":...}. This entry stays until onFailure
        // or handleResponse clears it.
        params.clear()
        params[path.split("/").last()] = pa
        // Retrofit's UploadService.postUrlEncoded receives the map for the form body, and enqueue
        // returns at once; one of the two callbacks below runs later.
        retrofit.create(UploadService::class.java).postUrlEncoded(path, params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                params.clear()
                // A failure whose message names java.net.UnknownHostException is reported as code
                // 0 with the localized nointernet text. Any other failure is reported as code 0
                // with Server Error.
                if(t.localizedMessage != null && t.localizedMessage.contains("java.net.UnknownHostException"))
                    requestHandler?.onFailure(CodedDescription(0, dataRepository.localization().getLocalizedString(R.string.nointernet)))
                else
                    requestHandler?.onFailure(CodedDescription(0, "Server Error"))
            }

            override fun onResponse(call: Call<ResponseBody>, finalResp: Response<ResponseBody>) {
                try {
                    val resBytes = finalResp.body()
                    // A missing body becomes an empty string, which JSONObject rejects, so it
                    // lands in the catch, as does any body that is not a JSON object. Both report
                    // code 0 with the localized trylater text.
                    val json = resBytes?.string() ?: ""
                    val obj = JSONObject(json)
                    handleResponse(obj)
                } catch (e: Exception) {
                    requestHandler?.onFailure(CodedDescription(0, dataRepository.localization().getLocalizedString(R.string.trylater)))
                }

            }
        })
    }

    /**
     * Works like sendRequest but sends params as separate form fields instead of one JSON string.
     * It adds only langId, userProfileId and user, not channelId or subChannel. Failures and
     * responses are handled the same way.
     */
    fun postRequest(path: String) {

        params["langId"] = AlraRo.currentLanguage.id
        params["userProfileId"] = AppUser.instance().userProfileId ?: "0"
        params["user"] = "mobile_app_user"

            retrofit.create(UploadService::class.java).postUrlEncoded(path, params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                params.clear()
                if(t.localizedMessage != null && t.localizedMessage.contains("java.net.UnknownHostException"))
                    requestHandler?.onFailure(CodedDescription(0, dataRepository.localization().getLocalizedString(R.string.nointernet)))
                else
                    requestHandler?.onFailure(CodedDescription(0, "Server Error"))
            }

            override fun onResponse(call: Call<ResponseBody>, finalResp: Response<ResponseBody>) {
                try {
                    val resBytes = finalResp.body()
                    val json = resBytes?.string() ?: ""
                    val obj = JSONObject(json)
                    handleResponse(obj)
                } catch (e: Exception) {
                    requestHandler?.onFailure(CodedDescription(0, dataRepository.localization().getLocalizedString(R.string.trylater)))
                }

            }
        })
    }

    /**
     * Packs params into one JSON string under key, as sendRequest does, but posts it through
     * AndroidNetworking with HIGH priority and defaultCallback. After packing, the map holds a
     * single String, which matches the cast to Map<String, String>.
     */
    private fun postVolunteerData(path: String, key: String) {

        params["langId"] = AlraRo.currentLanguage.id
        params["userProfileId"] = AppUser.instance().userProfileId ?: "0"
        params["user"] = "mobile_app_user"
        params["channelId"] = "2"
        params["subChannel"] = "2"
        val pa =  JSONObject(params).toString()

        params.clear();
        params[key] = pa

        AndroidNetworking.post(servicesBaseUrl + path)
            .addBodyParameter(params as Map<String, String>)
            .setPriority(Priority.HIGH)
            .build()
            .getAsJSONObject(defaultCallback)
    }

    /**
     * GETs url as given, with no query fields, through defaultCallback.
     */
    private fun getUrl(url: String) {
        AndroidNetworking.get(url).build().getAsJSONObject(defaultCallback)
    }

    /**
     * Wraps text in a request body typed with mediaType, which is multipart/form-data unless
     * changed.
     */
    private fun createRequestBody(value: String): RequestBody {
        return value.toRequestBody(mediaType.toMediaType())
    }

    /**
     * Builds a JSON object whose values are the URL-encoded UTF-8 text of each parameter; for
     * example, a b&c becomes a+b%26c and a null value becomes null. An exception stops the loop,
     * and the keys written before it are still returned.
     */
    fun encodeParamsAsJson(params: Map<String, Any>): String {
        val obj = JSONObject()
        try {
            for (key in params.keys) {
                obj.put(key, URLEncoder.encode("${params[key]}", "UTF-8"))
            }
        } catch (e: Exception) {
        }

        return obj.toString()
    }

    /**
     * Adds langId and user, then sends params as multipart text fields and the file as a part
     * named key with the given content type. The values must be Strings, because the cast does not
     * convert them. Progress reaches listener as a whole percentage; for example, 512 of 2048
     * bytes gives 25. Nothing is reported when listener is null.
     */
    private fun uploadFile(path: String, key: String, filePath: String, contentType: String?, listener: UploadProgressListener?) {

        params["langId"] = AlraRo.currentLanguage.id
        params["user"] = "mobile_app_user"

        AndroidNetworking.upload(servicesBaseUrl + path)
            .addMultipartParameter(params as Map<String, String>)
            .addMultipartFile(key, File(filePath), contentType)
            .build()
            .setUploadProgressListener { bytesUploaded, totalBytes -> listener?.percentageUploaded((bytesUploaded * 100 / totalBytes).toInt()) }
            .getAsJSONObject(defaultCallback)
    }

    // Maps an attachment to its name; the name is expected to be set.
    object ServiceNameSelector : (ServiceAttachment) -> CharSequence{
        /**
         * The !! throws NullPointerException for an attachment without a name.
         */
        override fun invoke(it : ServiceAttachment): CharSequence {
            return it.name!!
        }
    }

    /** Removes a photo of an accident vehicle, as removeCarPicture does. */
    fun deleteRaAttachment(pictureId: String, attachEncId: String, referenceId: String, requestHandler: ResultCallback) =
        removeCarPicture(pictureId, attachEncId, referenceId, requestHandler)

    /**
     * The image recognition and translation services of "describe the photo". The system property
     * alraro.backend, when set, points both at the stand-in on this machine.
     */
    private val imageRecognitionBaseUrl: String
        get() = System.getProperty("alraro.backend", "https://api.cloudsightapi.com/")
    /**
     * Read on each access, like imageRecognitionBaseUrl above, so a change to the system property
     * applies to the next request. servicesBaseUrl, by contrast, is read once when the manager is
     * built.
     */
    private val translateBaseUrl: String
        get() = System.getProperty("alraro.backend", "https://www.googleapis.com/")

    /** Uploads a file the assistant asked for to the temporary attachments, with its attachment type id. */
    fun uploadAttachmentFile(attachment: ServiceAttachment, attachmentTypeId: String, listener: UploadProgressListener?, requestHandler: ResultCallback) =
        uploadAttachmentTemp(attachment.contentType, attachment.filePath ?: "", "attachment", requestHandler, attachmentTypeId, listener)
}
