/*
 * Builds and sends the GET request that opens a chat engagement, and tracks its progress. Callers
 * fill the public fields and then call startWithCallbacks, startWithMessages or ensureStarted.
 * ensureStarted queues the initial message if a start is already in flight; otherwise it fetches a
 * session when the account key is missing or expired, then calls sendEngagementRequest. That
 * method validates the fields, builds the query (appendParams adds the optional parts), records
 * details on engagementState and queues the request. The started flag and pendingMessages are
 * shared with the callbacks: every outcome clears started, a non-denied response sends the queued
 * messages, and a failure discards them.
 */
package chat.engagement2;

import android.net.Uri;
import android.os.Build;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.VisitorTracker;
import app.chat.ApiResponse;
import app.chat.StatusResponse;
import app.chat.util.ChatHelper;
import app.chat2.ChatPreferences;
import app.json3.Logger;
import app.message.DeviceType;
import app.network.ResponseCallback;
import app.network.ResultListener;
import app.profile.Engagement;
import app.profile.RoutingAttributes;

import com.ixnotec.chat.NuanceMessaging;

public abstract class EngagementRequest extends BaseRequest {
    public static final String ENGAGEMENT_PATH = "/engagementAPI/v2/customer/engagement";
    /**
     * True only while a start is in progress. Every response and every failure path sets it back
     * to false.
     */
    public boolean started;
    public String reserved;
    public DeviceType launchType;
    public String siteId;
    public String businessUnitId;
    public String agentGroupId;
    public String initialMessage;
    public String defaultBusinessRuleId;
    public ResponseCallback<StatusResponse> successListener;
    public ResultListener errorListener;

    /**
     * Holds messages given while a start is in flight. They are sent once a non-denied response
     * arrives and cleared on any failure.
     */
    public ArrayList<String> pendingMessages = new ArrayList<>();
    public boolean asyncEngagement;
    /**
     * For automatonId, pageId, priority, queueMessagingSpecId and queueThreshold, a value of 0
     * means unset, and appendParams then leaves the parameter out.
     */
    public long automatonId;
    public long pageId;
    public long priority;
    public long queueMessagingSpecId;
    public double queueThreshold;
    public String automatonDataMap;
    public String businessRuleId;
    public String opener;

    /**
     * Local record of this engagement. It is filled as the request is built and answered, and it
     * is added to the visitor model once the engagement starts.
     */
    public Engagement engagementState;

    public String automatonFields;

    public String scriptId;

    public HashMap<String, String> agentAttributes;
    public String businessRuleAttributes;

    /**
     * Registers this object with the chat instance as its current engagement, then creates the
     * state record.
     */
    public EngagementRequest() {
        getChat().setEngagement(this);
        engagementState = new Engagement();
    }

    /**
     * These static forwarders let the anonymous callbacks below reach the instance methods by
     * passing EngagementRequest.this.
     */
    public static void sendEngagementRequest(EngagementRequest request) {
        request.sendEngagementRequest();
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setStarted(EngagementRequest request, boolean started) {
        request.started = started;
        return started;
    }

    public static ArrayList<String> getPendingMessages(EngagementRequest request) {
        return request.pendingMessages;
    }

    public static void handleSessionStart(EngagementRequest request) {
        request.addSessionToQueue();
    }

    public static void onEngagementLaunched(EngagementRequest request) {
        request.sendPendingMessages();
    }

    public void ensureStarted() {

        Logger.log("");
        // A second call during a start does not send again. It queues the current initialMessage
        // instead, and sendPendingMessages sends it after launch.
        if (started) {
            pendingMessages.add(initialMessage);
            return;
        }
        // Set before any network call, so re-entrant calls take the queuing branch above.
        started = true;

        // A session must be requested first when there is no account key or the stored credentials
        // have expired. The engagement request is sent from the session callback.
        if (getChat().getAccountKey() == null || getChat().getCredentials().isExpired()) {
            ResponseCallback listener = new ResponseCallback<ApiResponse>() {
                // Guards against a repeated onResponse on this listener, so at most one engagement
                // request is sent per session callback.
                public boolean loaded = false;

                @Override
                public void onResponse(ApiResponse response) {

                    Logger.log("getNuanInst().authorizeApplication(new OnSuccessListener<Response>() " + response.getBody());
                    Logger.log("loaded " + loaded);
                    if (loaded) {
                        return;
                    }
                    loaded = true;
                    sendEngagementRequest(EngagementRequest.this);
                }
            };

            // On session failure the caller is told through errorListener, then started and the
            // queue are reset so a later call can try again.
            getChat().requestSession(listener, new ResultListener() {
                @Override
                public void onResult(ApiResponse response) {
                    Logger.log(response.getBody() + "");
                    if (errorListener != null) {
                        errorListener.onResult(response);
                    }
                    setStarted(EngagementRequest.this, false);
                    getPendingMessages(EngagementRequest.this).clear();
                }
            });
        } else {
            Logger.log("getNuanInst().getAccessToken() != null && !getNuanInst().getTokenService().hasTokenExpired()");
            sendEngagementRequest();
        }
    }

    /**
     * Stores the callbacks before starting, because the response handlers read these fields when
     * the reply arrives.
     */
    public void startWithCallbacks(ResponseCallback<StatusResponse> success, ResultListener error) {
        successListener = success;
        errorListener = error;
        ensureStarted();
    }

    public void setInitialMessage(String message) {
        initialMessage = message;
    }

    /**
     * Records engagementState in the visitor model only when VisitorTracker has a session id;
     * otherwise nothing is recorded.
     */
    public final void addSessionToQueue() {
        VisitorTracker instance = VisitorTracker.getInstance();
        if (instance.getSessionId() != null) {
            instance.getVisitorModel().getEngagements().getEngagements().add(engagementState);
        }
    }

    public void queueMessage(String message) {
        pendingMessages.add(message);
    }

    /**
     * Adds the optional query parameters. Numeric fields are added only when non-zero and string
     * fields only when non-null; opener and scriptId must also be non-empty.
     */
    public void appendParams(Uri.Builder builder) {
        Logger.log("");
        // automatonFields and the NinaVars JSON are sent only together with a non-zero
        // automatonID.
        if (this.automatonId != 0) {
            builder.appendQueryParameter("automatonID", Long.toString(this.automatonId));

            if (this.automatonFields != null) {
                builder.appendQueryParameter("automatonFields", this.automatonFields);
            }

            JSONObject engagement = new JSONObject();
            try {
                JSONObject ninaVars = ChatHelper.buildEngagementJson();
                // Only a null businessRuleId falls back to defaultBusinessRuleId here, while
                // sendEngagementRequest also falls back on an empty one.
                ninaVars.put("businessRuleID", businessRuleId!=null? businessRuleId:defaultBusinessRuleId);
                ninaVars.put("businessUnitID", businessUnitId);
                // Produces "Android_" plus the OS release, a space and the device name reported by
                // ChatHelper.
                ninaVars.put("DeviceType", "Android_" + Build.VERSION.RELEASE + " " +
                        ChatHelper.getDeviceName());
                engagement.put("NinaVars", ninaVars);
            } catch (JSONException e) {
                // send whatever was built before the failure
            }
            // NinaVars is put into engagement only as the last step, so a JSONException leaves
            // this parameter as the string "{}".
            builder.appendQueryParameter("virtualAgent.NinaVars", engagement.toString());
        }


        if (opener != null && !opener.isEmpty()) {
            builder.appendQueryParameter("opener", opener);
        }
        if (this.pageId != 0) {
            builder.appendQueryParameter("pageID", Long.toString(pageId));
        }
        if (this.priority != 0) {
            builder.appendQueryParameter("priority", Long.toString(priority));
        }
        if (this.queueMessagingSpecId != 0) {
            builder.appendQueryParameter("queueMessagingSpecID", Long.toString(queueMessagingSpecId));
        }
        if (this.queueThreshold != 0) {
            builder.appendQueryParameter("queueThreshold", Double.toString(queueThreshold));
        }
        if (this.scriptId != null && !scriptId.isEmpty()) {
            builder.appendQueryParameter("scriptID", scriptId);
        }
        if (this.automatonDataMap != null) {
            builder.appendQueryParameter("automatonDataMap", automatonDataMap);
        }
        if (getChat().getCustomerName() != null) {
            builder.appendQueryParameter("customerName",
                    getChat().getCustomerName());
        }

        // The same "Android_<release>" string is sent and stored on engagementState.
        builder.appendQueryParameter("deviceType", "Android_" + Build.VERSION.RELEASE);
        engagementState.setDeviceType("Android_" + Build.VERSION.RELEASE);


        if (agentAttributes != null) {
            StringBuilder attr = new StringBuilder();
            // The routing attributes object is created on first use, so the attributes added below
            // always have a target.
            RoutingAttributes routingAttributes = engagementState.getRoutingAttributes();
            if (routingAttributes == null) {
                routingAttributes = new RoutingAttributes();
                engagementState.setRoutingAttributes(routingAttributes);
            }

            // Counts the entries written so far, so ";" goes only between entries. For example,
            // {lang=en, skill=""} gives "lang,en", and {a=1, b=2} gives "a,1;b,2" in HashMap
            // iteration order.
            int nonEmpty = 0;
            for (Map.Entry<String, String> agentAttribute : agentAttributes.entrySet()) {

                // Entries with an empty value are left out of both the parameter and the routing
                // attributes.
                if (agentAttribute.getValue().isEmpty()) {
                    continue;
                }

                if (nonEmpty > 0) {
                    attr.append(";");
                }
                attr.append(agentAttribute.getKey());
                attr.append(",");
                attr.append(agentAttribute.getValue());
                routingAttributes.addAttribute(agentAttribute.getKey(),
                        agentAttribute.getValue());
                nonEmpty++;
            }
            builder.appendQueryParameter("agentAttributes", attr.toString());
        }
        if (businessRuleAttributes != null) {
            builder.appendQueryParameter("businessRuleAttributes", businessRuleAttributes);
        }

        final NuanceMessaging instance = NuanceMessaging.getInstance2();

        if (instance.getCustomerId() != null) {
            builder.appendQueryParameter("customerID", instance.getCustomerId());
        }
        // The push device id, persistent properties and initial customer id are sent only for
        // asynchronous engagements.
        if (this.asyncEngagement) {
            builder.appendQueryParameter("isAsyncEngagement", "true");

            final String fileUrl = instance.getFcmToken();
            if (fileUrl != null) {
                builder.appendQueryParameter("pushNotificationDeviceID", fileUrl);
            }

            VisitorTracker tracker = VisitorTracker.getInstance();
            final HashMap<String, String> customProperties = tracker.getCustomProperties();
            if (customProperties != null && customProperties.size() > 0) {
                StringBuilder pers = new StringBuilder();
                int nonEmpty = 0;
                // Uses the same "key,value;key,value" format as agentAttributes, but empty values
                // are kept here.
                for (Map.Entry<String, String> custProperty : customProperties.entrySet()) {

                    if (nonEmpty > 0) {
                        pers.append(";");
                    }
                    pers.append(custProperty.getKey());
                    pers.append(",");
                    pers.append(custProperty.getValue());
                    nonEmpty++;
                }
                builder.appendQueryParameter("persistentCustomerId", pers.toString());
            }
            if (ChatPreferences.getCustomerId() != null) {
                builder.appendQueryParameter("initialCustomerID", ChatPreferences.getCustomerId());
            }
        }
    }

    /**
     * Throws when any of the five required fields is an empty string. sendEngagementRequest
     * catches this, resets its state and rethrows it.
     */
    public final void validateRequiredFields() {
        if (siteId.isEmpty() || agentGroupId.isEmpty() || initialMessage.isEmpty() || businessUnitId.isEmpty() || defaultBusinessRuleId.isEmpty()) {
            throw new IllegalArgumentException("Missing required fields.");
        }
    }

    public void clearCallbacks() {
        successListener = null;
        errorListener = null;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Sends the queued messages in the order they were added, then empties the queue so none is
     * sent twice.
     */
    public final void sendPendingMessages() {
        for (String message : pendingMessages) {
            getChat().sendMessage(message);
        }
        pendingMessages.clear();
    }

    public void setOpener(String opener) {
        this.opener = opener;
    }

    /**
     * A null argument keeps the field's current value rather than clearing it.
     */
    public void startWithMessages(String initialMessage, String opener) {
        if (initialMessage != null) {
            this.initialMessage = initialMessage;
        }
        if (opener != null) {
            this.opener = opener;
        }
        ensureStarted();
    }

    public final void sendEngagementRequest() {
        Logger.log("");
        // On invalid fields, started is cleared and the queue dropped before the exception reaches
        // the caller, so a corrected request can be started again.
        try {
            validateRequiredFields();
        } catch (RuntimeException e) {
            setStarted(EngagementRequest.this, false);
            getPendingMessages(EngagementRequest.this).clear();
            throw e;
        }


        // The group and business unit are stored on the chat instance before the request is sent,
        // whatever its outcome.
        getChat().setGroupId(agentGroupId);
        getChat().setBusinessUnitId(businessUnitId);

        // Uri.Builder encodes each value. launchType must already be set, because getValue is
        // called on it here.
        Uri.Builder builder = Uri.parse(getChat().getApiUrl() + ENGAGEMENT_PATH).buildUpon()
                .appendQueryParameter("siteID",
                        siteId)
                .appendQueryParameter("businessUnitID",
                        businessUnitId)
                .appendQueryParameter("agentGroupID",
                        agentGroupId)
                .appendQueryParameter("InitialMessage",
                        initialMessage)

                .appendQueryParameter("output", "JSON")
                .appendQueryParameter("launchType", launchType.getValue());

        // A non-empty rule id is also sent as launchPageMarker and recorded as the business rule
        // name. Otherwise only the default id is sent.
        if (businessRuleId != null && !businessRuleId.isEmpty()) {
            builder.appendQueryParameter("businessRuleID", businessRuleId);
            engagementState.setBusinessRuleName(businessRuleId);
            builder.appendQueryParameter("launchPageMarker", businessRuleId);
        } else {
            builder.appendQueryParameter("businessRuleID", defaultBusinessRuleId);
        }

        // These are recorded before sending, so they stay on engagementState even if the request
        // later fails.
        engagementState.getAgentGroups().add(agentGroupId);
        engagementState.getBusinessUnits().add(businessUnitId);
        appendParams(builder);

        Request<String> stringRequest = new StringRequest(Request.Method.GET, builder.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String resp) {
                Logger.log("" + resp);
                try {
                    JSONObject object = new JSONObject(resp);

                    StatusResponse status = new StatusResponse();
                    // A reply without a "status" key throws JSONException and is handled by the
                    // catch below.
                    status.setStatus(object.getString("status"));

                    // The status code is set to 200 for any reply that parses.
                    status.withStatusCode(200);
                    status.setBody(object);
                    // Cleared for every parsed reply, including "denied", so the next
                    // ensureStarted sends a new request instead of queuing.
                    setStarted(EngagementRequest.this, false);
                    // For any status other than "denied", the reply must contain customerID and
                    // engagementID. A missing key throws and ends in the 500 path below.
                    if (!status.getStatus().equals("denied")) {
                        getChat().setCustomerId(object.getString("customerID"));
                        getChat().setEngagementId(object.getString("engagementID"));
                        getChat().setSiteId(siteId);

                        getChat().setChatState(Boolean.TRUE);
                        engagementState.setEngagementStartDate(System.currentTimeMillis());
                        engagementState.setEngagementID(object.getString("engagementID"));
                        engagementState.setLastUpdatedDate(System.currentTimeMillis());

                        handleSessionStart(EngagementRequest.this);
                        NuanceMessaging.getInstance2().clearLastPoll();
                        getChat().getSession().resetFlag();
                    }

                    // The success listener runs before the queued messages are sent.
                    if (successListener != null) {
                        successListener.onResponse(status);
                    }
                    if (!status.getStatus().equals("denied")) {
                        onEngagementLaunched(EngagementRequest.this);
                    }

                } catch (JSONException e) {
                    Logger.logError(e.getMessage());
                    setStarted(EngagementRequest.this, false);
                    getPendingMessages(EngagementRequest.this).clear();

                    if (errorListener != null) {
                        errorListener.onResult(new ApiResponse().withStatusCode(500));
                    }

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Logger.log("" + (volleyError != null && volleyError.getMessage() != null ? volleyError.getMessage() : ""));
                final ApiResponse status = new ApiResponse();
                final NetworkResponse networkResponse = volleyError.networkResponse;
                // The HTTP status is passed on when there is one, and 500 is used when there is no
                // network response. A 401 also clears the stored access token.
                if (networkResponse != null) {
                    status.withStatusCode(networkResponse.statusCode);
                    Logger.log("" + status.getStatusCode());
                    if (status.getStatusCode() == 401) {
                        getChat().getCredentials().setAccessToken(null);
                    }
                } else {
                    status.withStatusCode(500);
                    Logger.log("500");
                }
                if (errorListener != null) {
                    errorListener.onResult(status);
                }
                setStarted(EngagementRequest.this, false);
                getPendingMessages(EngagementRequest.this).clear();

            }
        }) {
            // The bearer token is read from getChat().getAccountKey() when the request is sent,
            // not when it is built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", "Bearer " + getChat().getAccountKey());
                return params;
            }
        };

        // Uses the default timeout with zero retries, so a failed engagement request is reported
        // once and never resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 1.0F));
        // The shared tag lets all chat requests be cancelled together through
        // RequestQueue.cancelAll.
        stringRequest.setTag("CHAT_TAG");
        getChat().getRequestQueue().add(stringRequest);

    }
}
