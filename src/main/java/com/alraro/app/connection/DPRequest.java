/*
 * Turns each screen-level call into one HTTP exchange through a single Retrofit service made in
 * the constructor. JSON posts go through send, which merges the common fields under the caller's
 * own. GETs go through get with only their query, and files go through upload as one multipart
 * post. Every path ends in enqueue, which reads and parses the body on OkHttp's callback thread
 * and then moves to the main thread through mainHandler, where deliver or the failure branch picks
 * the handler method. A null handler makes a request fire and forget.
 */
package com.alraro.app.connection;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.endpoints.AppEndpoints;

import com.alraro.app.AppInstance;
import com.alraro.app.R;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.main.tabs.services.AttachmentItem;
import com.alraro.app.ui.nativeservices.rest.NativeServiceRequest;
import com.alraro.app.utils.AppUser;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.SuggestionsManager;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The requests of the older screens. Each method sends its fields as one JSON body (with the
 * common fields langId, userProfileId, user, channelId and, for a signed-in user, sessionToken) to
 * its path under the Retrofit base URL; lookups by id go as GET. The work runs on OkHttp's threads
 * and the handler is called on the main thread: requestRecieved for an answer whose responseCode
 * is 1 or absent, requestFailed otherwise.
 */
public class DPRequest {

    /**
     * Upload progress in whole percent, reported from the network thread.
     */
    public interface UploadProgressListener {
        /**
         * Computed in fileBody as bytes written times 100 over the file length, so it runs from 0
         * to 100 and may repeat the same value across chunks of a large file.
         */
        void onProgressUpdate(int percentage);
    }

    interface DPService {
        @POST
        Call<ResponseBody> post(@Url String url, @Body RequestBody body);

        @GET
        Call<ResponseBody> get(@Url String url, @QueryMap Map<String, String> query);
    }

    /**
     * Media type of every JSON body built in send.
     */
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");
    /**
     * Every upload method posts here, whichever fields it adds.
     */
    private static final String ATTACHMENT_PATH = "common/saveAttachmentTemp";

    /**
     * Supplies the error texts built in deliver and in the failure branch of enqueue.
     */
    public Context context;
    public DeviceUtils deviceUtils;
    public LanguageUtils languageUtils;
    public AppPreferencesHelper preferencesHelper;
    public AppInstance appInstance;
    public AppDataManager dataManager;
    public SuggestionsManager suggestionsManager;
    public LocationUtils locationUtils;
    /**
     * Reassigning this after construction does not change where requests go, because service was
     * created from it once.
     */
    public Retrofit retrofit;

    private final DPService service;
    /**
     * Bound to the main looper; every handler callback, success or failure, is posted through it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DPRequest(Context context, DeviceUtils deviceUtils, LanguageUtils languageUtils,
            AppPreferencesHelper preferencesHelper, AppInstance appInstance,
            AppDataManager dataManager, SuggestionsManager suggestionsManager,
            LocationUtils locationUtils, Retrofit retrofit) {
        this.context = context;
        this.deviceUtils = deviceUtils;
        this.languageUtils = languageUtils;
        this.preferencesHelper = preferencesHelper;
        this.appInstance = appInstance;
        this.dataManager = dataManager;
        this.suggestionsManager = suggestionsManager;
        this.locationUtils = locationUtils;
        this.retrofit = retrofit;
        // Made once here and shared by every request of this instance.
        this.service = retrofit.create(DPService.class);
    }

    /**
     * Requests keep no state between calls, so the same instance serves each one.
     */
    public DPRequest build() {
        return this;
    }

    // ---------------------------------------------------------------- app, session, user

    public void saveSettingsRequest(DPRequestHandler handler) {
        // The device id from DeviceUtils is the only field besides the common ones.
        send("appmaster/saveSettings", fields("deviceId", deviceUtils.getDeviceID()), handler);
    }

    public void isValidSession(DPRequestHandler handler) {
        // Sends only the common fields, so the session is judged by sessionToken, which send adds
        // only for a signed-in user.
        send("userprofile/isValidSession", fields(), handler);
    }

    public void getUserTrafficAssets(DPRequestHandler handler) {
        send("userprofile/getUserTrafficAssets", fields(), handler);
    }

    public void getPaymentHistory(DPRequestHandler handler) {
        send("userprofile/getPaymentHistory", fields(), handler);
    }

    public void getTransactionsTypeList(DPRequestHandler handler) {
        // The count goes as the string "15", and emiratesId is read from the current AppUser at
        // call time.
        send("activityfeed/getTranasctionsTypeList",
                fields("count", "15", "emiratesId", AppUser.Companion.instance().getEmiratesId()), handler);
    }

    public void checkAdvertisements(DPRequestHandler handler) {
        // The type goes as the string "1".
        send("advnotification/getAdvNotifByType", fields("type", "1"), handler);
    }

    public void getFinePaymentLookups(DPRequestHandler handler) {
        send("lookups/trafficmasters", fields(), handler);
    }

    public void saveSafetrxId(String trxUserId, DPRequestHandler handler) {
        send("safetrx/saveTrxUserId", fields("trxUserId", trxUserId), handler);
    }

    public void getServiceInfo(String serviceId, DPRequestHandler handler) {
        send("common/getServiceInfo", fields("serviceId", serviceId), handler);
    }

    public void sendHelpDeskRequest(String serviceId, String stepId, String helpType, DPRequestHandler handler) {
        // The number to call back: the one the user verified (a signed-in user's session names it)
        send("helpdesk/logTransaction", fields("serviceId", serviceId, "stepId", stepId, "helpType", helpType,
                "mobileNumber", AppUser.Companion.instance().getMobile()), handler);
    }

    public void saveAskScientist(String name, String email, String nationalityId, String mobileNo,
            String question, DPRequestHandler handler) {
        send("askscientist/saveAskScientist", fields("name", name, "email", email,
                "nationalityId", nationalityId, "mobileNo", mobileNo, "question", question), handler);
    }

    /**
     * A GET carries only referenceNo in its query, none of the common fields that send adds.
     */
    public void getEmergencyInfo(String referenceNo, DPRequestHandler handler) {
        get("volunteer/getemergencyinfo", query("referenceNo", referenceNo), handler);
    }

    // ---------------------------------------------------------------- OTP

    /**
     * An Emirates ID goes to sendOTPByEmiratesID. Otherwise a mobile number alone goes to sendOTP,
     * an email alone to sendTrafficOTPByInqLogId, both to sendTrafficOTP, and neither to
     * sendOTPByReferenceNo.
     */
    public void sendOTP(String referenceNo, String mobileNo, String email, String emiratesId,
            DPRequestHandler handler) {
        // Null and empty count alike, so an empty mobile number is treated as no mobile number.
        boolean hasMobile = mobileNo != null && !mobileNo.isEmpty();
        boolean hasEmail = email != null && !email.isEmpty();
        // The Emirates ID wins over anything else given; otherwise, for example, mobile set and
        // email empty reaches sendOTP, and both set skips the two single branches and reaches
        // sendTrafficOTP.
        if (emiratesId != null && !emiratesId.isEmpty())
            send("otp/sendOTPByEmiratesID", fields("emiratesId", emiratesId), handler);
        else if (hasMobile && !hasEmail)
            send("otp/sendOTP", fields("referenceNo", referenceNo, "mobileNo", mobileNo), handler);
        else if (hasEmail && !hasMobile)
            send("otp/sendTrafficOTPByInqLogId", fields("referenceNo", referenceNo, "email", email), handler);
        else if (hasEmail)
            send("otp/sendTrafficOTP", fields("referenceNo", referenceNo, "email", email, "mobileNo", mobileNo), handler);
        else
            send("otp/sendOTPByReferenceNo", fields("referenceNo", referenceNo), handler);
    }

    /**
     * Sends the code to the mobile number the service holds for the reference.
     */
    public void sendOTP_SM(String referenceNo, String email, DPRequestHandler handler) {
        // Same path as the both-given branch of sendOTP, but the flag, sent as the string "true",
        // stands where the mobile number would be.
        send("otp/sendTrafficOTP", fields("referenceNo", referenceNo, "useServiceMobileNo", "true", "email", email), handler);
    }

    public void resendOTP(String referenceNo, String verificationId, DPRequestHandler handler) {
        send("otp/reSendOTP", fields("referenceNo", referenceNo, "verificationId", verificationId), handler);
    }

    public void validateOTP(String referenceNo, String verificationId, String otpCode, DPRequestHandler handler) {
        send("otp/validateOTP", fields("referenceNo", referenceNo, "verificationId", verificationId, "otpCode", otpCode), handler);
    }

    // ---------------------------------------------------------------- lookups and checks

    public void lookupNationalitiesList(DPRequestHandler handler) {
        send("lookups/getNationalitiesList", fields(), handler);
    }

    public void getMobNumberById(String emiratesId, DPRequestHandler handler) {
        get("common/getMobNumberByID/" + emiratesId, query(), handler);
    }

    public void validateEmiratesID(String emiratesId, DPRequestHandler handler) {
        get("common/isvalidemiratesid/" + emiratesId, query(), handler);
    }

    public void validateMakani(String makaniNo, DPRequestHandler handler) {
        get("makani/getMakaniDetails/" + makaniNo, query(), handler);
    }

    public void getSocialEventTypes(DPRequestHandler handler) {
        send("socialeventpermit/getSocialEventTypes", fields(), handler);
    }

    public void getRefrainQuestionsById(int complaintType, DPRequestHandler handler) {
        // complaintType is an int, so it goes as a JSON number rather than a string.
        send("refrainpayment/getRefrainQuestionsById", fields("complaintType", complaintType), handler);
    }

    public void getFinancialCasesByEmirateId(String emiratesId, String verificationId, DPRequestHandler handler) {
        send("financialCircular/getCircularsByEmiratesId", fields("emiratesId", emiratesId, "verificationId", verificationId), handler);
    }

    // ---------------------------------------------------------------- lost and found

    public void lookupLostAndFoundMainCategoryList(DPRequestHandler handler) {
        send("lostandfound/getCategories", fields(), handler);
    }

    public void lookupLostAndFoundSubCategoryList(String categoryId, DPRequestHandler handler) {
        send("lostandfound/getSubCategories", fields("categoryId", categoryId), handler);
    }

    public void lookupLostAndFoundSubCategoryAttrList(String subCategoryId, DPRequestHandler handler) {
        send("lostandfound/getSubCategoryAttributes", fields("subCategoryId", subCategoryId), handler);
    }

    public void regLostAndFoundRefNumber(String referenceNo, DPRequestHandler handler) {
        send("lostandfound/registerLostItem", fields("referenceNo", referenceNo), handler);
    }

    public void updateLostAndFoundRefNumber(String referenceNo, JSONArray itemReferences, DPRequestHandler handler) {
        // The JSONArray is nested as an array in the body, not flattened into a string.
        send("lostandfound/updateItemReference", fields("referenceNo", referenceNo, "itemReferences", itemReferences), handler);
    }

    // ---------------------------------------------------------------- native service requests

    public void saveNativeServiceRequest(Map<String, ?> params, String requestName, DPRequestHandler handler) {
        // The map's keys are added after the common fields in send, so a key such as langId in
        // params replaces the common value.
        send(requestName, new JSONObject(params), handler);
    }

    public void saveNativeServiceRequest(NativeServiceRequest request, DPRequestHandler handler) {
        // When the request's JSON text cannot be parsed, json returns an empty object and only the
        // common fields are sent to that path.
        send(request.getRequestName(), json(request.getJson()), handler);
    }

    public void saveNightWorkPermit(NativeServiceRequest request, DPRequestHandler handler) {
        // The request names its own path, the same way as saveNativeServiceRequest.
        send(request.getRequestName(), json(request.getJson()), handler);
    }

    public void updateCustomerByRefNumber(String referenceNo, DPRequestHandler handler) {
        send("common/updateCompletedByCustomer", fields("referenceNo", referenceNo), handler);
    }

    /**
     * With a path the reference goes there as inquiryLogId; without one it goes as referenceNo to
     * the common payment service. getPaymentDetails does the same.
     */
    public void getPaymentUrl(String referenceNo, String path, DPRequestHandler handler) {
        // Only a null path chooses the common service; the reference is then sent as referenceNo,
        // while on a caller's path it is sent as inquiryLogId.
        if (path != null)
            send(path, fields("inquiryLogId", referenceNo), handler);
        else
            send("payment/generateTransAndGetPaymentURL", fields("referenceNo", referenceNo), handler);
    }

    public void getPaymentDetails(String referenceNo, String path, DPRequestHandler handler) {
        if (path != null)
            send(path, fields("inquiryLogId", referenceNo), handler);
        else
            send("payment/getPaymentStatusByRefNo", fields("referenceNo", referenceNo), handler);
    }

    // ---------------------------------------------------------------- fines and impound

    public void getInstallmentBanks(DPRequestHandler handler) {
        send("finepayment/getBanks", fields(), handler);
    }

    public void createFineInstallment(Map<String, ?> params, DPRequestHandler handler) {
        // As with the native requests, keys in params override common fields of the same name.
        send("finepayment/createFineInstallment", new JSONObject(params), handler);
    }

    /**
     * The "temp_" fields of the request object are kept on the device and not sent.
     */
    public void searchImpoundFines(JSONObject request, DPRequestHandler handler) {
        // Built fresh, so the caller's request object keeps its temp_ entries.
        JSONObject sent = new JSONObject();
        for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // The prefix check is case-sensitive: for example "temp_plate" is dropped and "plate"
            // is sent.
            if (!key.startsWith("temp_"))
                put(sent, key, request.opt(key));
        }
        send("releaseimpound/searchFines", sent, handler);
    }

    public void releaseImpoundCreateTransaction(String inquiryLogId, DPRequestHandler handler) {
        send("releaseimpound/createTransaction", fields("inquiryLogId", inquiryLogId), handler);
    }

    public void surrogateCollection(String inquiryLogId, String emiratesId, DPRequestHandler handler) {
        send("releaseimpound/surrogateCollection", fields("inquiryLogId", inquiryLogId, "emiratesId", emiratesId), handler);
    }

    // ---------------------------------------------------------------- bounced cheques

    public void getRBCBanks(DPRequestHandler handler) {
        send("bouncedcheque/getBanksList", fields(), handler);
    }

    public void getRBCCurrencies(DPRequestHandler handler) {
        send("bouncedcheque/getCurrenciesList", fields(), handler);
    }

    public void getRBCQuestions(DPRequestHandler handler) {
        send("bouncedcheque/getQuestionsList", fields(), handler);
    }

    public void saveRBCChequeDetails(Map<String, ?> params, DPRequestHandler handler) {
        send("bouncedcheque/saveBouncedChequeDtlsRequest", new JSONObject(params), handler);
    }

    public void getRBCTransactions(int countFrom, int noOfRecords, String filter, DPRequestHandler handler) {
        // Paging: countFrom and noOfRecords go as numbers, and the filter goes as appStatus.
        send("bouncedcheque/getReadyForSignTrans", fields("countFrom", countFrom, "noOfRecords", noOfRecords, "appStatus", filter), handler);
    }

    public void startSignProcess(String referenceNo, String code, DPRequestHandler handler) {
        send("bouncedcheque/startSignProcess", fields("referenceNo", referenceNo, "code", code), handler);
    }

    public void completeSignProcess(String referenceNo, String processId, DPRequestHandler handler) {
        send("bouncedcheque/completeSignProcess", fields("referenceNo", referenceNo, "processId", processId), handler);
    }

    // ---------------------------------------------------------------- good conduct

    public void getGCCPurposeList(DPRequestHandler handler) {
        send("goodconduct/getPurposeList", fields(), handler);
    }

    public void getGCCGovernmentData(String purposeId, DPRequestHandler handler) {
        get("goodconduct/getGovtDeptByPurposeID/" + purposeId, query(), handler);
    }

    public void getGCCPrivateData(int language, DPRequestHandler handler) {
        get("goodconduct/getPrivateEntitiesList/" + language, query(), handler);
    }

    /**
     * Asks by Emirates ID, or by unified number when isEmiratesId is false.
     */
    public void checkPersonPhoto(boolean isEmiratesId, String value, DPRequestHandler handler) {
        send("goodconduct/checkPersonPhoto", fields(isEmiratesId ? "emiratesId" : "personUnifiedNumber", value), handler);
    }

    // ---------------------------------------------------------------- diplomatic services

    public void diplomaticLogin(String username, String password, DPRequestHandler handler) {
        // The credentials travel in the JSON body with the common fields; sessionToken is added
        // only when a user is already signed in.
        send("portalapi/authenticate", fields("username", username, "password", password), handler);
    }

    public void getDiplomaticServiceInquiries(DPRequestHandler handler) {
        send("diplomaticserv/diplomaticDashboard", fields(), handler);
    }

    public void getDiplomaticServiceInquiryDetails(String referenceNo, DPRequestHandler handler) {
        send("diplomaticserv/getDashboardDetailByRefId", fields("referenceNo", referenceNo), handler);
    }

    public void getDiplomaticServiceNotifications(DPRequestHandler handler) {
        send("diplomaticserv/searchDiplomaticDetainee", fields(), handler);
    }

    public void getDiplomaticServiceRequestTypes(DPRequestHandler handler) {
        send("diplomaticserv/getDiplomaticRequestTypes", fields(), handler);
    }

    public void getDiplomaticExchangeServiceList(boolean myInquiries, DPRequestHandler handler) {
        // Sent as a JSON boolean.
        send("diplomaticcomm/listDipCommServiceRequest", fields("myInquiries", myInquiries), handler);
    }

    public void getDiplomaticExchangeAttachments(String dpCommId, DPRequestHandler handler) {
        send("diplomaticcomm/getDipCommAttachment", fields("dpCommId", dpCommId), handler);
    }

    public void getDiplomaticExchangeReplies(String referenceNo, DPRequestHandler handler) {
        send("diplomaticcomm/getReplies", fields("referenceNo", referenceNo), handler);
    }

    public void getDiplomaticExchangeServiceCaseTypes(DPRequestHandler handler) {
        send("diplomaticcomm/getCaseType", fields(), handler);
    }

    public void getDiplomaticExchangeServiceImportanceTypes(DPRequestHandler handler) {
        send("diplomaticcomm/getImportanceType", fields(), handler);
    }

    public void getDiplomaticExchangeServiceRequestTypes(DPRequestHandler handler) {
        send("diplomaticcomm/getRequestTypes", fields(), handler);
    }

    // ---------------------------------------------------------------- accidents and directions

    public void getAccidentList(DPRequestHandler handler) {
        get("accidents/getaccidentlist", query(), handler);
    }

    /**
     * No handler: the outcome is not reported.
     */
    public void updateAccidents(String userId, String accidentId, String roadName, String sourceStreetName,
            String trafficStatus, String trafficHours, String trafficHoursNoTraffic, String updatedTime,
            String distance) {
        // With a null handler deliver returns at once and the failure branch skips its call, so
        // the result is dropped on both paths.
        send("trafficaccidents/updatetrafficdetails", fields("userId", userId, "accidentId", accidentId,
                "roadName", roadName, "sourceStreetName", sourceStreetName, "trafficStatus", trafficStatus,
                "trafficHours", trafficHours, "trafficHoursNoTraffic", trafficHoursNoTraffic,
                "updatedTime", updatedTime, "distance", distance), null);
    }

    /**
     * The asynchronous form goes through get and deliver, so success needs a 2xx status and a
     * responseCode of 1 or none in the reply.
     */
    public void getDirections(String origin, String destination, String waypoints, String alternatives,
            DPRequestHandler handler) {
        get(AppEndpoints.googleDirectionsUrl, directions(origin, destination, waypoints, alternatives), handler);
    }

    /**
     * Blocking form for callers already off the main thread; null when no answer came.
     */
    public JSONObject getDirections(String origin, String destination, String waypoints, String alternatives) {
        // execute blocks the calling thread until the reply arrives; Android refuses network work
        // on the main thread.
        try {
            // read parses the error body too, so a non-2xx reply still returns its JSON; this form
            // does not check responseCode.
            return read(service.get(AppEndpoints.googleDirectionsUrl,
                    directions(origin, destination, waypoints, alternatives)).execute());
        } catch (IOException e) {
            // A network failure gives null, the same as an empty or unparseable body from read.
            return null;
        }
    }

    private Map<String, String> directions(String origin, String destination, String waypoints, String alternatives) {
        // Departure time is always "now" and the mode is always driving; only the four arguments
        // vary.
        Map<String, String> query = query("origin", origin, "destination", destination,
                "departure_time", "now", "mode", "driving");
        // A null argument leaves its parameter out entirely, while an empty string would still be
        // sent.
        if (waypoints != null)
            query.put("waypoints", waypoints);
        if (alternatives != null)
            query.put("alternatives", alternatives);
        // The key comes from preferences under AppPreferencesHelper.GOOGLE, falling back to an
        // empty string when none is stored.
        query.put("key", preferencesHelper.getString(AppPreferencesHelper.GOOGLE, ""));
        return query;
    }

    // ---------------------------------------------------------------- attachments

    public void uploadAttachment(AttachmentItem item, ProgressListener listener, DPRequestHandler handler) {
        // No attachmentTypeId field; only the file's name and type and the two fields upload adds
        // go with it.
        upload(fields(), item.path, item.getFileType(), listener, handler);
    }

    public void uploadAttachment(AttachmentItem item, String attachmentTypeId, UploadProgressListener listener,
            DPRequestHandler handler) {
        // Adapts the percent listener to the ProgressListener that fileBody calls.
        upload(fields("attachmentTypeId", attachmentTypeId), item.path, item.getFileType(),
                percentage -> listener.onProgressUpdate(percentage), handler);
    }

    public void uploadHTMLAttachment(String serviceId, String contentType, String filePath, ProgressListener listener,
            DPRequestHandler handler) {
        // serviceId is the only extra field; the caller gives the content type directly.
        upload(fields("serviceId", serviceId), filePath, contentType, listener, handler);
    }

    public void uploadNativeAttachment(String contentType, String filePath, String thumb, ProgressListener listener,
            DPRequestHandler handler) {
        upload(fields(), filePath, contentType, listener, handler);
    }

    public void uploadNativeAttachment_GCC(String contentType, String filePath, String thumb, String attachmentTypeId,
            ProgressListener listener, DPRequestHandler handler) {
        upload(fields("attachmentTypeId", attachmentTypeId), filePath, contentType, listener, handler);
    }

    // ---------------------------------------------------------------- sending

    private void send(String path, Map<String, ?> fields, DPRequestHandler handler) {
        send(path, new JSONObject(fields), handler);
    }

    private void send(String path, JSONObject fields, DPRequestHandler handler) {
        // Read on every call, so a sign-in or sign-out takes effect from the next request.
        AppUser user = AppUser.Companion.instance();
        JSONObject body = new JSONObject();
        put(body, "langId", LanguageUtils.Companion.getCURRENT_LANG_ID());
        // "0" stands in the body when the user has no profile id.
        put(body, "userProfileId", user.getUserProfileId() != null ? user.getUserProfileId() : "0");
        put(body, "user", "mobile_app_user");
        put(body, "channelId", "2");
        // Only a signed-in user sends a session token; a guest's body has no such key.
        if (user.isLoggedIn())
            put(body, "sessionToken", user.getUserSessionIDToken());
        // Caller fields are copied after the common ones, so a caller key of the same name
        // replaces the common value.
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            put(body, key, fields.opt(key));
        }
        enqueue(service.post(path, RequestBody.create(body.toString(), JSON_TYPE)), handler);
    }

    private void get(String path, Map<String, String> query, DPRequestHandler handler) {
        // Unlike send, nothing is added: the path and query go out as given.
        enqueue(service.get(path, query), handler);
    }

    /**
     * Multipart post of the file under "attachment", with its name, type and the given fields.
     */
    private void upload(Map<String, Object> fields, String filePath, String contentType, ProgressListener listener,
            DPRequestHandler handler) {
        // If the file cannot be opened, Okio.source throws while the body is written, the call
        // fails, and the handler gets the server error text.
        File file = new File(filePath);
        // This writes into the caller's map; fields() returns a fresh map each time, and these
        // four keys replace any caller field of the same name.
        fields.put("fileName", file.getName());
        fields.put("contentType", contentType);
        fields.put("langId", LanguageUtils.Companion.getCURRENT_LANG_ID());
        fields.put("user", "mobile_app_user");
        // FORM gives multipart/form-data, one part per field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> field : fields.entrySet())
            builder.addFormDataPart(field.getKey(), String.valueOf(field.getValue()));
        // The file part comes last, under the name "attachment", with the file's own name.
        builder.addFormDataPart("attachment", file.getName(), fileBody(file, contentType, listener));
        enqueue(service.post(ATTACHMENT_PATH, builder.build()), handler);
    }

    private static RequestBody fileBody(final File file, final String contentType, final ProgressListener listener) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                // MediaType.parse returns null for a malformed type, and the part then goes
                // without a content type.
                return MediaType.parse(contentType);
            }

            @Override
            public long contentLength() {
                // The length is read when OkHttp asks for it and is also the divisor for progress.
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Running total of bytes handed to the sink, the numerator of the progress
                // percentage.
                long sent = 0;
                try (Source source = Okio.source(file)) {
                    // Reads at most 8192 bytes at a time until the source reports -1; a
                    // zero-length file ends at once with no progress call.
                    for (long read; (read = source.read(sink.getBuffer(), 8192)) != -1; ) {
                        // Flushing after each chunk makes progress follow bytes passed on for
                        // sending rather than bytes sitting in the buffer.
                        sink.flush();
                        sent += read;
                        // For a 20000-byte file the reads give 8192, 16384 and 20000 bytes in
                        // total, so 40, 81 and 100 are reported; Math.max keeps the divisor at 1
                        // or more.
                        if (listener != null)
                            listener.percentageUploaded((int) (sent * 100 / Math.max(1, file.length())));
                    }
                }
            }
        };
    }

    /**
     * The answer is read on OkHttp's thread and handed over on the main thread.
     */
    private void enqueue(Call<ResponseBody> call, final DPRequestHandler handler) {
        // Asynchronous: both callbacks run on OkHttp's threads, not the main thread.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The body is read here on the network thread, so no stream is read on the main
                // thread.
                final JSONObject json = read(response);
                // The HTTP status is captured now because deliver runs later and only sees these
                // two values.
                final boolean ok = response.isSuccessful();
                mainHandler.post(() -> deliver(json, ok, handler));
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // An unknown host is taken as no connection; any other failure shows the server
                // error text, and both report code 0.
                final String desc = context.getString(t instanceof UnknownHostException
                        ? R.string.nointernet : R.string.serverErrorDesc);
                mainHandler.post(() -> {
                    if (handler != null)
                        handler.requestFailed(new DPRequestError(0, desc));
                });
            }
        });
    }

    private static JSONObject read(Response<ResponseBody> response) {
        // A non-2xx reply uses the error body, so a server's error JSON with its responseDesc
        // still reaches deliver.
        ResponseBody body = response.isSuccessful() ? response.body() : response.errorBody();
        try {
            // string() consumes the body, so it can be read only once; a missing body gives null.
            return body == null ? null : new JSONObject(body.string());
        } catch (IOException | JSONException e) {
            // An empty or non-JSON body gives null, which deliver reports as the try-later error.
            return null;
        }
    }

    /**
     * An answer without a responseCode counts as success when the HTTP status was.
     */
    private void deliver(JSONObject json, boolean ok, DPRequestHandler handler) {
        // Requests sent without a handler end here.
        if (handler == null)
            return;
        if (json == null) {
            // Reached for any reply whose body was missing or not JSON, whatever its HTTP status.
            handler.requestFailed(new DPRequestError(0, context.getString(R.string.trylater)));
            return;
        }
        // The default follows the HTTP status: a 2xx reply with no responseCode counts as 1, a
        // failed one as 0, while an explicit code such as 3 fails even on a 2xx.
        int code = json.optInt("responseCode", ok ? 1 : 0);
        if (code == 1)
            handler.requestRecieved(json);
        else
            handler.requestFailed(new DPRequestError(code,
                    json.optString("responseDesc", context.getString(R.string.serverErrorDesc))));
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> fields(Object... keysAndValues) {
        // Keeps insertion order and stays mutable, since upload adds its own keys to the returned
        // map.
        Map<String, Object> map = new LinkedHashMap<>();
        // Arguments go in key/value pairs: an odd count throws ArrayIndexOutOfBoundsException, and
        // a key that is not a String throws ClassCastException.
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, String> query(String... keysAndValues) {
        // Mutable, since directions adds its optional parameters afterwards.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2)
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static JSONObject json(String text) {
        try {
            // Malformed text yields an empty object instead of an exception, so the request still
            // goes out with the common fields.
            return new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            // org.json drops a key put with a null value, so JSONObject.NULL is stored to keep the
            // key in the body with a JSON null.
            json.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException ignored) {
            // only a non-finite number is refused
        }
    }
}
