/*
 * Starts a data-collection session with a POST and records a new visit in the shared profile.
 * startSession first adds a Visit and bumps the visit frequency, then answers 200 at once if
 * ProfileManager already holds a session id. Otherwise it posts to the tag server, and on reply it
 * stores the customer id and session id and stamps the visit. viewId and applicationId are kept as
 * fields so getBody2 can include them in the body.
 */
package com.ixnotec.profile;

import android.net.Uri;
import android.os.Build;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.R;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.PostRequest;
import com.ixnotec.profile.profilepojo.Profile;
import com.ixnotec.profile.profilepojo.Visit;
import com.ixnotec.util.Util;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartSessionRequest extends PostRequest {
    public static final String DCAPI_SESSION_PATH = "/tagserver/v1/dataCollection/startSession";

    public String viewId;
    public String applicationId;

    /**
     * Runs on every startSession call, even when a session already exists, so each call adds one
     * visit and raises frequency by one.
     */
    private Visit createVisitInstance() {
        Visit visit = new Visit();
        // The visit keeps the release string with its dots, for example "Android_8.1.0", while
        // getBody2 sends "Android_8_1_0".
        visit.setOS("Android_" + Build.VERSION.RELEASE);
        visit.setDeviceType(Util.getDeviceName());

        visit.setStartDate(System.currentTimeMillis());
        visit.setLastUpdatedDate(System.currentTimeMillis());
        Profile profile = ProfileManager.getInstance().getProfile();
        profile.getVisitsContainer().getVisits().add(visit);
        profile.getGenInfo().setFrequency(profile.getGenInfo().getFrequency() + 1);
        return visit;
    }

    private String getType() {
        return getNuanInst().getContext().getResources().getBoolean(R.bool.isTablet) ? "Tablet" : "Phone";
    }

    @Override
    public void fillParams(Map<String, String> map) {
    }

    @Override
    public void appendCustomerId(Uri.Builder uri) {
    }

    @Override
    public String getBodyContentType2() {
        return "application/json";
    }

    /**
     * Builds the body from these fields and ProfileManager state, leaving out optional fields that
     * are null or empty. A JSONException is swallowed, so the body holds whatever was put before
     * it. The unique-id map is iterated without a null check, so it must be non-null when this
     * runs.
     */
    @Override
    public byte[] getBody2() {
        JSONObject json = new JSONObject();
        try {
            json.put("siteID", getNuanInst().getSiteID());
            if (getNuanInst().getCustomerID() != null) {
                json.put("tcCustomerID", getNuanInst().getCustomerID());
            }
            json.put("OS", "Android_" + Build.VERSION.RELEASE.replace(".", "_"));
            json.put("deviceType", Util.getDeviceName());

            String sessionId = ProfileManager.getInstance().getSessionId();
            if (sessionId != null) {
                json.put("sessionID", sessionId);
            }

            if (viewId != null && !viewId.isEmpty()) {
                json.put("viewID", viewId);
            }
            if (applicationId != null && !applicationId.isEmpty()) {
                json.put("applicationID", applicationId);
            }
            JSONArray attributes = new JSONArray();

            Map<String, String> knownPropertyMap = ProfileManager.getInstance().getUniqueIds();
            // Each unique id becomes one visitorAttribute entry flagged externalCustomerID "yes";
            // with no ids, the attributes key is left out entirely.
            for (Map.Entry<String, String> entry: knownPropertyMap.entrySet()) {
                JSONObject object = new JSONObject();
                object.put("name", entry.getKey());
                object.put("value", entry.getValue());
                object.put("attributeType", "visitorAttribute");
                object.put("externalCustomerID", "yes");
                attributes.put(object);
            }
            if (attributes.length() > 0) {
                json.put("attributes", attributes);
            }

        } catch (JSONException ex) {
            ex.getMessage();
        }
        return json.toString().getBytes();
    }

    public void startSession(String viewId, String applicationId, final OnSuccessListener<Response> successListener,
                             final OnErrorListener errorListener) {
        final Visit visit = createVisitInstance();
        this.viewId = viewId;
        this.applicationId = applicationId;
        if (ProfileManager.getInstance().getSessionId() != null) {
            Response response = new Response();
            response.setStatusCode(200);
            successListener.onResponse(response);
            return;
        }
        sendWhenAuthorized(getNuanInst().getTagServerURL().append(DCAPI_SESSION_PATH).toString(),
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Response response = new Response();
                        try {
                            // Both tcCustomerId and sessionId are required in the reply. If
                            // sessionId is missing, the customer id has already been stored, and
                            // the caller gets a 500 instead of success.
                            JSONObject json = new JSONObject(s);
                            getNuanInst().setCustomerID(json.getString("tcCustomerId"));
                            String sessionID = json.getString("sessionId");
                            ProfileManager.getInstance().setSessionId(sessionID);
                            visit.setSessionID(sessionID);

                            // The visit's start date is reset to the reply time, replacing the
                            // time stamped when the visit was created.
                            long start  = System.currentTimeMillis();
                            visit.setStartDate(start);
                            visit.setLastUpdatedDate(start);

                            response.setStatusCode(200);
                            successListener.onResponse(response);
                        } catch (JSONException ex) {
                            ex.getMessage();
                            response.setStatusCode(500);
                            errorListener.onErrorResponse(response);
                        }
                    }
                }, errorListener);
    }

}
