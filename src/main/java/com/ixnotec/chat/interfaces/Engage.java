/*
 * Requests a new chat engagement and tracks it. startNewEngagement authorizes first when the
 * access token is missing or expired; startRequest then validates the required fields, builds a
 * GET to the engagement endpoint and queues it. On a reply that is not denied, the customer,
 * engagement and site IDs are stored through getNuanInst(), the engagement is recorded in the
 * profile, polling starts, and texts queued while the request was in flight are sent.
 * requestProgress marks an outstanding request. The validation failure and each error callback
 * clear it together with pendingMessages.
 */
package com.ixnotec.chat.interfaces;

import android.net.Uri;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Responses.EngageStatusResponse;
import com.ixnotec.chat.constants.LaunchTypes;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.ProfileManager;
import com.ixnotec.profile.profilepojo.Engagement;
import app.profile.RoutingAttributes;
import com.ixnotec.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Engage extends NuanChatInstance{
    /**
     * True from the start of startNewEngagement until the reply or an error is handled. While it
     * is set, further startNewEngagement calls only queue initialText.
     */
    public boolean requestProgress;
    /**
     * The listeners stay in fields across the asynchronous authorize and engagement callbacks. A
     * later call or clear() therefore changes who is told about a request already in flight.
     */
    public OnSuccessListener successListener;
    public OnErrorListener errorListener;
    public String businessRuleName;
    public String initialText;
    public String openerMsg;
    /**
     * Zero means no automaton: appendOptionalParams then omits automatonID, automatonFields and
     * virtualAgent.NinaVars.
     */
    public long automatonId;
    public String agentGroupId;
    public String businessUnitId;
    public String businessRuleId;
    public String automatonDataMap;
    public String automatonFields;
    /**
     * pageId, priority, queueMessagingSpecId and queueThreshold are sent only when non-zero, so
     * zero can never be sent as a real value.
     */
    public long pageId;
    public long priority;
    public long queueMessagingSpecId;
    public double queueThreshold;
    public String scriptId;
    public String siteId;
    /**
     * When true, the request also carries isAsyncEngagement, the push device token and the
     * profile's unique IDs where they are present.
     */
    public boolean asyncEngagement;
    public HashMap<String, String> agentAttributes;
    public String businessRuleAttributes;
    public LaunchTypes launchType;

    /**
     * Holds customer texts that are waiting for an engagement ID. sendPendingMessages sends them
     * in insertion order after a reply that is not denied.
     */
    public ArrayList<String> pendingMessages = new ArrayList<String>();
    public Engagement engagement;




    /**
     * Registers this object with getNuanInst() through setMessagingInstance as soon as it is
     * built, and starts an empty Engagement record.
     */
    public Engage() {
        super();
        getNuanInst().setMessagingInstance(this);
        engagement = new Engagement();
    }

    /**
     * All five fields must be non-empty. startRequest resets its state and then rethrows the
     * resulting IllegalArgumentException.
     */
    private void checkEmpty() {
        if (siteId.isEmpty() || agentGroupId.isEmpty() ||
                initialText.isEmpty() || businessUnitId.isEmpty() ||
                businessRuleId.isEmpty()) {
            throw new IllegalArgumentException("Missing required fields.");
        }
    }

    /**
     * Callbacks from a request still in flight then notify no one. requestProgress and the queued
     * texts are left as they are.
     */
    public void clear() {
        successListener = null;
        errorListener = null;
    }

    public boolean isRequestProgress() {
        return requestProgress;
    }

    /**
     * Queued texts are sent only after a reply that is not denied, and they are discarded on the
     * error paths.
     */
    public void addToQueue(String s) {
        pendingMessages.add(s);
    }
    /**
     * The engagement is added to the profile only when a session ID exists; otherwise it is kept
     * only on this object.
     */
    private void addEngagementToProfile() {
        ProfileManager profileManager = ProfileManager.getInstance();
        if(profileManager.getSessionId() != null) {
            profileManager.getProfile().getEngagementsContainer().getEngagements().add(engagement);
        }

    }

    /**
     * Empties the list after sending, so a later reply cannot send the same texts twice.
     */
    private void sendPendingMessages() {
        for(String pendingMessage: pendingMessages) {
            getNuanInst().sendCustomerText(pendingMessage);
        }
        pendingMessages.clear();
    }

    /**
     * sets initial text for chat
     */
    public void setInitialText(String initialText) {
        this.initialText = initialText;
    }

    /**
     * sets opener message
     */
    public void setOpenerMsg(String openerMsg) {
        this.openerMsg = openerMsg;
    }

    /**
     * Stores the listeners before starting. They then receive the outcome of this request and of
     * any later one until they are replaced or cleared.
     */
    public void startNewEngagement(OnSuccessListener<EngageStatusResponse> successListener, OnErrorListener errorListener) {
        this.successListener = successListener;
        this.errorListener = errorListener;
        startNewEngagement();
    }


    /**
     * Updates initial and opener message and requests chat
     */
    public void startNewEngagement(String initialText, String openerMsg) {
        // Null keeps the earlier value. An empty initialText is stored and later fails checkEmpty,
        // while an empty opener is just not sent.
        if(initialText != null) {
            this.initialText = initialText;
        }

        if(openerMsg != null) {
            this.openerMsg = openerMsg;
        }
        startNewEngagement();
    }

    /**
     * Request chat
     */
    public void startNewEngagement() {
        // A start made while another is in flight sends no new request. Its initialText is queued
        // instead and goes out through sendCustomerText once the first engagement is accepted.
        if(requestProgress) {
            pendingMessages.add(initialText);
            return;
        }
        requestProgress = true;
        // When no token is held or it has expired, startRequest runs only inside the authorization
        // success callback.
        if(getNuanInst().getAccessToken() == null || getNuanInst().getTokenService().hasTokenExpired()) {
            getNuanInst().authorizeApplication(new OnSuccessListener<com.ixnotec.chat.Responses.Response>() {
                @Override
                public void onResponse(com.ixnotec.chat.Responses.Response response) {
                    try {
                        startRequest();
                    } catch (RuntimeException e) {
                        // No caller is left to catch a missing required field here, so it is
                        // reported as status 500.
                        if(errorListener != null) {
                            errorListener.onErrorResponse(new com.ixnotec.chat.Responses.Response().setStatusCode(500));
                        }
                    }
                }
            }, new OnErrorListener() {
                @Override
                public void onErrorResponse(com.ixnotec.chat.Responses.Response error) {
                    if(errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }

                    // Reset after notifying, so a new start can proceed. Queued texts are dropped
                    // because no engagement exists to receive them.
                    requestProgress = false;
                    pendingMessages.clear();
                }
            });
        } else {
            startRequest();
        }
    }

    public static final String ENGAGE_PATH = "/engagementAPI/v2/customer/engagement";

    private void startRequest() {
        // A failed validation resets the request state before rethrowing, so a later start is not
        // blocked by requestProgress.
        try {
            checkEmpty();
        } catch (RuntimeException e) {
            requestProgress = false;
            pendingMessages.clear();
            throw e;
        }
        // Stored before the request is sent, so these IDs are set even when the engagement later
        // fails or is denied.
        getNuanInst().setGroupID(agentGroupId);
        getNuanInst().setBusinessUnitID(businessUnitId);
        // launchType must be non-null here, because its getType() code is read for a required
        // parameter.
        final Uri.Builder builder = Uri.parse(getNuanInst().getApiURL() + ENGAGE_PATH).buildUpon()
                .appendQueryParameter("siteID", siteId)
                .appendQueryParameter("businessUnitID", businessUnitId)
                .appendQueryParameter("agentGroupID", agentGroupId)
                .appendQueryParameter("InitialMessage", initialText)
                .appendQueryParameter("output", "JSON")
                .appendQueryParameter("launchType", launchType.getType())
                .appendQueryParameter("businessRuleID", businessRuleId);

        // These IDs are added to the engagement record before the reply arrives, so a denied or
        // failed attempt also leaves them there.
        engagement.getAgentGroups().add(agentGroupId);
        engagement.getBusinessUnits().add(businessUnitId);
        appendOptionalParams(builder);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, builder.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            EngageStatusResponse engageStatusResponse = new EngageStatusResponse();
                            // A reply without a status field throws JSONException and is reported
                            // below as status 500.
                            engageStatusResponse.setStatus(jsonObject.getString("status"));
                            engageStatusResponse.setStatusCode(200);
                            engageStatusResponse.setRawData(jsonObject);
                            // Cleared before any listener runs, so a success listener can start
                            // another engagement at once.
                            requestProgress = false;

                            // Any status other than the exact string denied counts as accepted.
                            // The reply must then carry customerID and engagementID, or the JSON
                            // error branch takes over.
                            if(!engageStatusResponse.getStatus().equals("denied")) {
                                getNuanInst().setCustomerID(jsonObject.getString("customerID"));
                                getNuanInst().setEngagementID(jsonObject.getString("engagementID"));
                                getNuanInst().setSiteID(siteId);
                                getNuanInst().setChatProgressState(true);
                                engagement.setEngagementStartDate(System.currentTimeMillis());
                                engagement.setEngagementID(jsonObject.getString("engagementID"));
                                engagement.setLastUpdatedDate(System.currentTimeMillis());
                                addEngagementToProfile();
                                // Polling starts last, once the IDs and the profile entry are in
                                // place.
                                getNuanInst().getMessageAPIInstance().startPooling();
                            }
                            if(successListener != null) {
                                successListener.onResponse(engageStatusResponse);
                            }
                            // Pending texts go out after the success listener has run. On denied
                            // they stay queued until an error path clears them or a later accepted
                            // engagement sends them.
                            if(!engageStatusResponse.getStatus().equals("denied")) {
                                sendPendingMessages();
                            }
                        } catch(JSONException e) {
                            e.getMessage();
                            // Status 500 here covers a reply that cannot be parsed, and a missing
                            // status, customerID or engagementID field.
                            requestProgress = false;
                            pendingMessages.clear();
                            if(errorListener != null) {
                                errorListener.onErrorResponse(new com.ixnotec.chat.Responses.Response().setStatusCode(500));
                            }
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                com.ixnotec.chat.Responses.Response res = new com.ixnotec.chat.Responses.Response();
                // Volley gives no network response when no HTTP reply arrived, for example on a
                // timeout or with no connection; status 500 is reported then.
                NetworkResponse networkResponse = error.networkResponse;
                if(networkResponse != null) {
                    res.setStatusCode(networkResponse.statusCode);
                    // A 401 clears the access token held by the token service.
                    if(res.getStatusCode() == 401) {
                        getNuanInst().getTokenService().setAccessToken(null);
                    }
                }  else {
                    res.setStatusCode(500);
                }
                if(errorListener != null) {
                    errorListener.onErrorResponse(res);
                }
                requestProgress = false;
                pendingMessages.clear();
            }
        }

        ) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                map.put("Authorization","Bearer " + getNuanInst().getAccessToken());
                return map;
            }
        };


        // With zero retries, each start sends the engagement request at most once, using Volley's
        // default timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 1.0F));
        // The shared CHAT_TAG lets this request be cancelled through the queue together with the
        // other chat requests.
        stringRequest.setTag("CHAT_TAG");
        // Add the request to the RequestQueue.
        getNuanInst().getRequestQueue().add(stringRequest);
    }

    /**
     * Adds each parameter whose field is set and copies several of them into the engagement
     * record. Zero numbers, null strings and, for some fields, empty strings count as unset.
     */
    public void appendOptionalParams(Uri.Builder builder) {
        final String rule = "businessRuleID";
        // A rule name adds a second businessRuleID value after the one startRequest appended, and
        // it is also sent as launchPageMarker.
        if(businessRuleName != null && !businessRuleName.isEmpty()) {
            builder.appendQueryParameter(rule, businessRuleName);
            engagement.setBusinessRuleName(businessRuleName);
            final String pageID = "launchPageMarker";
            builder.appendQueryParameter(pageID, businessRuleName);

        }
        if(automatonId != 0) {
            builder.appendQueryParameter("automatonID", Long.toString(automatonId));
            if(automatonFields != null) {
                builder.appendQueryParameter("automatonFields", automatonFields);
            }
            // Wraps the values from Util.getNinaVars, plus the rule, business unit and device
            // description, under a NinaVars key, and sends the result as a JSON string.
            JSONObject NinaVars = new JSONObject();
            try {
                JSONObject jsonObject = Util.getNinaVars();
                // Uses the rule name whenever it is non-null, even when it is empty, and falls
                // back to businessRuleId only when it is null.
                jsonObject.put(rule, businessRuleName != null ? businessRuleName : businessRuleId);
                jsonObject.put("businessUnitID", businessUnitId);
                jsonObject.put("DeviceType",
                        "Android_" + android.os.Build.VERSION.RELEASE + " " + Util.getDeviceName());
                NinaVars.put("NinaVars",jsonObject);

            } catch(JSONException j) {

            }
            // If building fails with JSONException, NinaVars stays empty and {} is sent.
            builder.appendQueryParameter("virtualAgent.NinaVars",NinaVars.toString());

        }
        if(openerMsg != null && !openerMsg.isEmpty()) {
            builder.appendQueryParameter("opener", openerMsg);
        }
        if(pageId != 0) {
            builder.appendQueryParameter("pageID", Long.toString(pageId));
        }
        if(priority != 0) {
            builder.appendQueryParameter("priority", Long.toString(priority));
        }
        if(queueMessagingSpecId != 0) {
            builder.appendQueryParameter("queueMessagingSpecID", Long.toString(queueMessagingSpecId));
        }
        if(queueThreshold != 0) {
            // Sent in Double.toString form, so a threshold of 5 goes out as 5.0.
            builder.appendQueryParameter("queueThreshold", Double.toString(queueThreshold));
        }
        if(scriptId != null && !scriptId.isEmpty()) {
            builder.appendQueryParameter("scriptID", scriptId);
        }
        if(automatonDataMap != null) {
            builder.appendQueryParameter("automatonDataMap", automatonDataMap);
        }
        if(getNuanInst().getCustomerName() != null) {
            builder.appendQueryParameter("customerName", getNuanInst().getCustomerName());
        }
        // deviceType carries only the Android release and is sent on every request; only NinaVars
        // above adds the device name.
        builder.appendQueryParameter("deviceType", "Android_" + android.os.Build.VERSION.RELEASE);
        engagement.setDeviceType("Android_" + android.os.Build.VERSION.RELEASE);

        if(agentAttributes != null) {
            StringBuilder attributes = new StringBuilder();
            Iterator<Map.Entry<String, String>> keysAttr = agentAttributes.entrySet().iterator();
            int i = 0;
            // The routing attributes object is created on demand and receives the same pairs that
            // are sent.
            RoutingAttributes routingAttributes = engagement.getRoutingAttributes();
            if(routingAttributes == null) {
                routingAttributes = new RoutingAttributes();
                engagement.setRoutingAttributes(routingAttributes);
            }
            while(keysAttr.hasNext()){
                Map.Entry<String, String> attr = keysAttr.next();
                if(!attr.getValue().isEmpty()) {
                    // i counts only the kept entries, so a skipped first entry leaves no leading
                    // semicolon. For example, {tier=gold, lang=} becomes tier,gold.
                    if(i > 0) {
                        attributes.append(";");
                    }
                    attributes.append(attr.getKey()).append(",").append(attr.getValue());
                    routingAttributes.addAttribute(attr.getKey(), attr.getValue());
                    i++;
                }
            }
            // Sent even when every value was empty, as an empty string.
            builder.appendQueryParameter("agentAttributes", attributes.toString());
        }

        if(businessRuleAttributes != null) {
            builder.appendQueryParameter("businessRuleAttributes", businessRuleAttributes);
        }

        NuanMessaging nuanMessaging = NuanMessaging.getInstance();
        // Reads the customer ID from NuanMessaging.getInstance(), whereas the reply handler stores
        // it through getNuanInst().
        if(nuanMessaging.getCustomerID() != null) {
            builder.appendQueryParameter("customerID", nuanMessaging.getCustomerID());
        }
        if(asyncEngagement) {
            builder.appendQueryParameter("isAsyncEngagement", "true");
            String fcmToken = nuanMessaging.getFcmToken();
            if(fcmToken != null) {
                builder.appendQueryParameter("pushNotificationDeviceID", fcmToken);
            }
            ProfileManager profileManager = ProfileManager.getInstance();
            HashMap<String, String> uniqueIds = profileManager.getUniqueIds();
            // Joins the profile's unique IDs as key,value pairs separated by semicolons in map
            // order. For example, {a=1, b=2} gives a,1;b,2.
            if(uniqueIds != null && uniqueIds.size() > 0) {
                StringBuilder customerIds = new StringBuilder();
                int i = 0;

                for(Map.Entry<String, String> entry : uniqueIds.entrySet()) {
                    if(i > 0) {
                        customerIds.append(";");
                    }
                    customerIds.append(entry.getKey()).append(",").append(entry.getValue());
                    i++;
                }
                builder.appendQueryParameter("persistentCustomerId", customerIds.toString());
            }
            if(ChatData.getInitialCustID() != null) {
                builder.appendQueryParameter("initialCustomerID", ChatData.getInitialCustID());
            }


        }
    }
}
