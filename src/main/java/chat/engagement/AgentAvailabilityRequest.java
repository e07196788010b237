/*
 * Queries whether agents are available for a site, business unit and agent group, and delivers an
 * AvailabilityResponse or an error. Instances are made only through a staged builder that makes
 * the caller give the three IDs in order before the optional attributes, threshold and listeners.
 * sendWithSession makes sure a session exists. sendRequest then builds the GET URL, queues a
 * Volley request with a bearer header and parses the JSON reply for the listeners captured at
 * build time.
 */
package chat.engagement;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import android.net.Uri;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.chat.NuanceMessaging;

import app.chat.ApiResponse;
import app.chat.AvailabilityResponse;
import app.json3.Logger;
import app.network.NetworkErrorHandler;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.BaseRequest;

public class AgentAvailabilityRequest extends BaseRequest {

    protected static final String AGENT_AVAILABILITY_PATH = "/engagementAPI/v2/customer/agentAvailability";

    /** SiteID <= SiteIdStep **/
    private String siteId;
    /** Agent Group <= AgentGroupStep **/
    private String agentGroupId;
    /** Business unit <= BusinessUnitStep **/
    private String businessUnitId;
    /** Other Query Params **/
    private HashMap<String, String> agentAttributes;

    /**
     * Sent as queueThreshold when it is not zero.
     */
    private double queueThreshold;

    private ResponseCallback<AvailabilityResponse> successListener;
    private ResultListener errorListener;


    /**
     * Copies each builder value once, so later calls on the builder do not reach this request,
     * though the attributes map is shared by reference.
     */
    private AgentAvailabilityRequest(Builder builder) {
        siteId = builder.getSiteId(builder);
        agentGroupId = builder.getAgentGroupId(builder);
        businessUnitId = builder.getBusinessUnitId(builder);

        agentAttributes = builder.getAgentAttributes(builder);
        queueThreshold = builder.getQueueThreshold(builder);

        successListener = builder.getSuccessListener(builder);
        errorListener = builder.getErrorListener(builder);
    }

    /**
     * A failed session request is passed to errorListener, and the availability request is then
     * never sent.
     */
    public void sendWithSession() throws UnsupportedEncodingException {
        // No session or an expired one: request a session first, then send the request
        if(getChat().getAccountKey() == null || getChat().getCredentials().isExpired()) {
            getChat().requestSession(new ResponseCallback<ApiResponse>() {
                                         @Override
                                         public void onResponse(ApiResponse response) {
                                             sendAfterSessionRefresh(AgentAvailabilityRequest.this);
                                         }
                                     },
                    new ResultListener() {
                        @Override
                        public void onResult(ApiResponse result) {
                            if(errorListener != null){errorListener.onResult(result);}
                        }
                    });
        }
        // There is an active session so send the request
        else {
            sendRequest();
        }
    }

    private void sendRequest() {
        // Example: siteID 10, business unit 20 and agent group 30 give
        // ...agentAvailability?siteID=10&businessUnitID=20&agentGroupID=30&output=JSON, followed
        // by any threshold and attribute parameters.
        Uri.Builder builder = Uri.parse(getChat().getApiUrl()+ AGENT_AVAILABILITY_PATH).buildUpon();
            builder.appendQueryParameter("siteID", siteId)
                    .appendQueryParameter("businessUnitID", businessUnitId)
                    .appendQueryParameter("agentGroupID", agentGroupId)
                    .appendQueryParameter("output", "JSON");

            appendAgentAttributes(builder);

            StringRequest request = new StringRequest(Request.Method.GET, builder.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                AvailabilityResponse availabilityResponse = new AvailabilityResponse();
                                JSONObject jsonObject = new JSONObject(response);
                                availabilityResponse.setStatus(jsonObject.getString("status"));
                                // Each field is read as text and then parsed, so "true" in any
                                // letter case gives true and any other value gives false; a
                                // missing key throws and takes the error path below.
                                availabilityResponse.setAvailability(Boolean.parseBoolean(jsonObject.getString("availability")));
                                availabilityResponse.setInHop(Boolean.parseBoolean(jsonObject.getString("inHOP")));
                                /* AvailabilityResponse inherits ApiResponse */
                                availabilityResponse.withStatusCode(HttpURLConnection.HTTP_OK);
                                // The whole parsed JSON is attached so callers can read fields
                                // beyond the three copied above.
                                availabilityResponse.setBody(jsonObject);
                                if (successListener != null) successListener.onResponse(availabilityResponse);
                            } catch (JSONException jSONException) {
                                Logger.error(jSONException.getMessage());
                                if (errorListener != null) {
                                    /* An unparsable response is reported as a server error (500) */
                                    errorListener.onResult(new ApiResponse().withStatusCode(HttpURLConnection.HTTP_INTERNAL_ERROR));
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            // Network and HTTP failures are converted by NetworkErrorHandler
                            // before they reach errorListener.
                            NetworkErrorHandler.deliverError(volleyError, errorListener);
                        }
                    }
            ) {
                @Override
                public Map<String,String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<>();
                    String accountKey = getChatApi(AgentAvailabilityRequest.this).getAccountKey();
                    headers.put("Authorization", "Bearer " + accountKey);
                    return headers;
                }
            };

            // Default timeout, zero retries and a backoff multiplier of 1, so a timed-out
            // availability check fails at once instead of being resent.
            request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 1f));
            // The shared tag lets CloseChatRequest cancel this request together with the rest of
            // the chat traffic.
            request.setTag("CHAT_TAG");
            getChat().getRequestQueue().add(request);
    }

    private void appendAgentAttributes(Uri.Builder builder) {
        // Zero means not set, so a threshold of exactly 0 is never sent; 2.5 is sent as
        // queueThreshold=2.5.
        if(queueThreshold != 0) { builder.appendQueryParameter("queueThreshold", Double.toString(queueThreshold)); }

        if(agentAttributes != null) {
            StringBuilder attributesSB = new StringBuilder();
            int index = 0;
            // Entries with empty values are skipped, and the rest are joined as key,value pairs
            // separated by semicolons. For example, {skill=billing, lang=, tier=gold} gives
            // skill,billing;tier,gold, in HashMap iteration order. A non-null map whose values are
            // all empty still sends an empty agentAttributes parameter. Values must be non-null.
            for (Map.Entry<String, String> entry : agentAttributes.entrySet()) {
                if(!entry.getValue().isEmpty()) {
                    // index counts the pairs already written, so a separator goes only between
                    // written pairs and never before a skipped one.
                    if(index>0)
                        attributesSB.append(";");
                    attributesSB.append(entry.getKey());
                    attributesSB.append(",");
                    attributesSB.append(entry.getValue());
                    index++;
                }
            }
            builder.appendQueryParameter("agentAttributes", attributesSB.toString());
        }
    }

    /** =>> Builder Steps **/
    public static SiteIdStep builder()                  { return new Builder();                     }

    /**
     * The step interfaces fix the call order: builder() returns a SiteIdStep, which leads to a
     * BusinessUnitStep, then an AgentGroupStep, and only withAgentGroupId returns the full Builder
     * with build(). Example:
     * builder().withSiteId(s).withBusinessUnitId(b).withAgentGroupId(g).withQueueThreshold(3).build().
     */
    public interface SiteIdStep         { BusinessUnitStep withSiteId(String siteID);               }
    public interface BusinessUnitStep   { AgentGroupStep withBusinessUnitId(String buID);           }
    public interface AgentGroupStep     { Builder withAgentGroupId(String agID);                    }

    public static class Builder implements SiteIdStep, BusinessUnitStep,AgentGroupStep {
        /** Required, set through the builder steps */
        private String siteId;
        private String agentGroupId;
        private String businessUnitId;

        /** Optional properties used to configure the request **/
        private HashMap<String,String> agentAttributes;
        /**
         * Stays 0 unless withQueueThreshold is called, and the request treats 0 as no threshold.
         */
        private double queueThreshold;

        /** Optional listeners to register for completed notification. **/
        private ResponseCallback<AvailabilityResponse> successListener;
        private ResultListener errorListener;

        /**
         * The optional setters return the Builder itself and can be chained in any order after the
         * three required steps.
         */
        public Builder withAgentAttributes(HashMap<String, String> aAttributes)     { agentAttributes = aAttributes; return this;  }
        public Builder withQueueThreshold(double threshold)                         { queueThreshold = threshold;  return this;  }
        public Builder withErrorListener(ResultListener eListener)                  { errorListener = eListener; return this;                       }
        public Builder withSuccessListener(ResponseCallback<AvailabilityResponse> sListener) { successListener = sListener; return this; }

        /** Builder Step Override Method **/
        public Builder withAgentGroupId(String agID)     {agentGroupId = agID; return this;}
        public AgentGroupStep withBusinessUnitId(String buID)                       {businessUnitId = buID; return this;}
        public BusinessUnitStep withSiteId(String siteID)                           {siteId = siteID; return this;}

        // Used for initialisation
        public AgentAvailabilityRequest build() {
            // The required IDs are not checked here; whatever the steps stored, null included, is
            // copied into the request.
            return new AgentAvailabilityRequest(this);
        }

        /** Encapsulation methods */
        private static String getSiteId(Builder builder){
            return builder.siteId;
        }
        private static String getAgentGroupId(Builder builder){
            return builder.agentGroupId;
        }
        private static String getBusinessUnitId(Builder builder){
            return builder.businessUnitId;
        }
        private static HashMap getAgentAttributes(Builder builder){
            return builder.agentAttributes;
        }
        private static double getQueueThreshold(Builder builder){
            return builder.queueThreshold;
        }
        private static ResponseCallback getSuccessListener(Builder builder){
            return builder.successListener;
        }
        private static ResultListener getErrorListener(Builder builder){
            return builder.errorListener;
        }
    }

    /** Encapsulation methods */
    private static NuanceMessaging getChatApi(AgentAvailabilityRequest request){
        return request.getChat();
    }

    /**
     * Runs sendRequest for a request from inside the session callback, where this refers to the
     * anonymous callback.
     */
    private static void sendAfterSessionRefresh(AgentAvailabilityRequest request){
        request.sendRequest();
    }
}
