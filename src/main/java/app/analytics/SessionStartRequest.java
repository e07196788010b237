/*
 * Starts an analytics session. startSession first records a local Visit in the shared
 * VisitorTracker model and raises the visitor's frequency. If a session id is already held it
 * returns 200 at once; otherwise it posts the JSON body from getBody2 to the tag server's
 * startSession path. The reply's customer id and session id are stored on the chat and the
 * tracker, and the session id is also set on the new Visit.
 */
package app.analytics;

import android.net.Uri;
import android.os.Build;

import com.ixnotec.chat.R;

import java.net.HttpURLConnection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat.ApiResponse;
import app.network.ResponseCallback;
import app.network.ResultListener;
import app.profile.SiteData;
import app.profile.Visit;
import app.profile.VisitorInfo;
import app.chat.util.ChatHelper;

import chat.engagement2.FormRequest;

import com.android.volley.Response;

public class SessionStartRequest extends FormRequest {

    public static final String SESSION_START_PATH = "/tagserver/v1/dataCollection/startSession";
    public String viewId;

    @Override
    public void populateParams(Map<String, String> params) {

    }

    @Override
    public void appendCustomerId(Uri.Builder builder) {

    }

    @Override
    public String getBodyContentType2() {
        return "application/json";
    }

    /**
     * Builds the JSON body: siteID, tcCustomerID when known, OS, deviceType, and sessionID, viewID
     * and applicationID when present. In OS the release has its dots replaced by underscores, so
     * 9.0 gives Android_9_0. Each custom property becomes an attributes entry marked as a visitor
     * attribute.
     */
    @Override
    public byte[] getBody2() {
        JSONObject jsonObject = new JSONObject();


        try {
            jsonObject.put("siteID", getChat().getSiteId());
            if(getChat().getCustomerId() != null) {
                jsonObject.put("tcCustomerID", getChat().getCustomerId());
            }

            jsonObject.put("OS","Android_" + Build.VERSION.RELEASE.replace(".", "_"));
            jsonObject.put("deviceType", ChatHelper.getDeviceName());

            String sessionId = VisitorTracker.getInstance().getSessionId();
            if(sessionId != null)
                jsonObject.put("sessionID", sessionId);
            if( this.viewId != null && !this.viewId.isEmpty())
                jsonObject.put("viewID", this.viewId);
            if( this.applicationId != null && !this.applicationId.isEmpty())
                jsonObject.put("applicationID", this.applicationId);

            JSONArray custAttrs = new JSONArray();
            for (Map.Entry<String, String> entry : VisitorTracker.getInstance().getCustomProperties().entrySet()) {
                JSONObject customAttr = new JSONObject();
                customAttr.put("name", entry.getKey() );
                customAttr.put("value", entry.getValue());
                customAttr.put("attributeType", "visitorAttribute");
                customAttr.put("externalCustomerID", "yes" );
                custAttrs.put(customAttr);
            }
            if(custAttrs.length() > 0)
                jsonObject.put("attributes", custAttrs );


        } catch (JSONException e) {
            // When JSONException is thrown, the fields put so far are still sent.
            e.getMessage();
        }
        return jsonObject.toString().getBytes();
    }

    public String applicationId;

    /**
     * Adds a Visit stamped with the current time to the shared model and raises the visitor's
     * frequency by one. The OS here keeps its dots (Android_9.0), unlike the value getBody2 sends.
     */
    public final Visit createSessionRecord() {


        Visit visit = new Visit();
        visit.setOs("Android_" + Build.VERSION.RELEASE);
        visit.setDeviceType(ChatHelper.getDeviceName());
        visit.setStartDate(System.currentTimeMillis());
        visit.setLastUpdatedDate(System.currentTimeMillis());

        SiteData siteData =  VisitorTracker.getInstance().getVisitorModel();
        siteData.getVisits().getVisits().add(visit);

        VisitorInfo vi = siteData.getVisitor();
        vi.setFrequency(vi.getFrequency() + 1);

        return visit;
    }



    public final String getDeviceKind() {

        // Reads the isTablet boolean resource, so the answer depends on which resource qualifiers
        // match the running device.
        return getChat().getContext().getResources().getBoolean(R.bool.isTablet) ? "Tablet" : "Phone";
    }

    public void startSession(String vId, String appId, final ResponseCallback<ApiResponse> success,
                             final ResultListener error) {

        // Runs before the session check, so every call records a Visit and raises frequency, even
        // when no request is sent.
        final Visit visit = createSessionRecord();
        this.viewId = vId;
        this.applicationId = appId;


        if(VisitorTracker.getInstance().getSessionId() != null) {
            ApiResponse apiResponse = new ApiResponse();
            apiResponse.withStatusCode(HttpURLConnection.HTTP_OK);
            success.onResponse(apiResponse);
            return;
        }

        StringBuilder sb = getChat().getTagUrl().append(SESSION_START_PATH);

        ensureSessionThenPost(sb.toString(), new Response.Listener<String>()  {
                    @Override
                    public void onResponse(String response) {
                        ApiResponse apiResponse = new ApiResponse();
                        try {
                            JSONObject object = new JSONObject(response);
                            // getString throws JSONException when a key is missing, which sends a
                            // 500 to error. The customer id is set before sessionId is read, so it
                            // stays set even when the session id is missing.
                            getChat().setCustomerId(object.getString("tcCustomerId"));
                            String sessionId = object.getString("sessionId");
                            VisitorTracker.getInstance().setSessionId(sessionId);
                            visit.setSessionId(sessionId);
                            // The visit's start and last-update times are reset to the moment the
                            // server's reply arrives.
                            long currentTime = System.currentTimeMillis();
                            visit.setStartDate(currentTime);
                            visit.setLastUpdatedDate(currentTime);

                            apiResponse.withStatusCode(HttpURLConnection.HTTP_OK);
                            success.onResponse(apiResponse);
                        } catch (JSONException e) {
                            e.getMessage();
                            apiResponse.withStatusCode(HttpURLConnection.HTTP_INTERNAL_ERROR);
                            error.onResult(apiResponse);
                        }
                    }
                },
                error);
    }
}
