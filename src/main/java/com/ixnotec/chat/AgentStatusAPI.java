/*
 * Asks the engagement API whether agents are available and reports the result through listeners. A
 * staged builder requires siteID, then businessUnitID, then agentGroupID before the optional
 * settings and build, and the constructor copies the builder's values into this object.
 * getAgentAvailabilityStatus first makes sure an unexpired access token exists, authorizing the
 * application if needed. Only then does startAvailabilityRequest send a GET with the IDs as query
 * parameters and the token as a bearer header. The JSON reply becomes an AgentStatusResponse for
 * the success listener; parse failures and network errors go to the error listener.
 */
package com.ixnotec.chat;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.ErrorUtil;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.AgentStatusResponse;
import com.ixnotec.chat.interfaces.NuanChatInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request the current status of the agent
 */
public class AgentStatusAPI extends NuanChatInstance{

    public static final String AVILABILITY_PATH = "/engagementAPI/v2/customer/agentAvailability";
    public String siteID;
    public OnErrorListener errorRef;
    public String agentGroupID;
    public String businessUnitID;
    public HashMap<String, String> agentAttributes;
    /**
     * Zero, which is the value when the builder's queueThreshold is never called, leaves the
     * parameter out of the request.
     */
    public double queueThreshold;
    public OnSuccessListener<AgentStatusResponse> successRef;

    /**
     * Static entry point used from the authorization callback, so the request runs only after a
     * token has been obtained.
     */
    public static void requestAvailability(AgentStatusAPI instance)
    {
        instance.startAvailabilityRequest();
    }

    /**
     * Each interface method returns the next stage's type. Code that starts at builder() must
     * therefore call siteID, businessUnitID and agentGroupID in that order before it can reach the
     * optional setters and build.
     */
    public static class AgentAvailabilityBuilder implements SiteID, BusinessUnitID, AgentGroupID {

        public String siteID;
        public String buID;
        public String agID;
        public HashMap<String, String> aAttrs;
        public double qT;
        public OnSuccessListener<AgentStatusResponse> sListener;
        public OnErrorListener eListener;

        public AgentAvailabilityBuilder agentAttributes(HashMap<String, String> aAttrs) {
            this.aAttrs = aAttrs;
            return this;
        }

        @Override
        public AgentAvailabilityBuilder agentGroupID(String agentGroup) {
            this.agID = agentGroup;
            return this;
        }

        public AgentStatusAPI build(){
            return new AgentStatusAPI(this);
        }

        @Override
        public AgentGroupID businessUnitID(String bussinessUnit) {
            this.buID = bussinessUnit;
            return this;
        }

        public AgentAvailabilityBuilder queueThreshold(double threshold) {
            this.qT = threshold;
            return this;
        }

        public AgentAvailabilityBuilder setErrorListener(OnErrorListener listener) {
            this.eListener = listener;
            return this;
        }

        public AgentAvailabilityBuilder setSuccessListener(OnSuccessListener<AgentStatusResponse> listener) {
            this.sListener = listener;
            return this;
        }

        @Override
        public BusinessUnitID siteID(String siteID) {
            this.siteID = siteID;
            return this;
        }
    }

    public interface SiteID{
        BusinessUnitID siteID(String siteID);
    }
    public interface BusinessUnitID {
        AgentGroupID businessUnitID(String bussinessUnit);
    }
    public interface AgentGroupID {
        AgentAvailabilityBuilder agentGroupID(String agentGroup);
    }

    /**
     * Copies the builder's values as they are, with no checks.
     */
    public AgentStatusAPI(AgentAvailabilityBuilder aBuilder) {
        siteID = aBuilder.siteID;
        agentGroupID = aBuilder.agID;
        businessUnitID = aBuilder.buID;
        agentAttributes = aBuilder.aAttrs;
        queueThreshold = aBuilder.qT;
        successRef = aBuilder.sListener;
        errorRef = aBuilder.eListener;
    }

    private void appendOptionalParams(Uri.Builder sb) {
        if (queueThreshold != 0) {
            sb.appendQueryParameter("queueThreshold", Double.toString(queueThreshold));
        }
        // Entries with empty values are skipped, and the rest are joined as key,value pairs
        // separated by semicolons in HashMap order, so {lang=en, tier=} gives "lang,en". If every
        // value is empty, the parameter is still sent as an empty string.
        if (agentAttributes != null) {
            int count = 0;
            StringBuilder aa = new StringBuilder();
            Set<Map.Entry<String, String>> set = agentAttributes.entrySet();
            for (Map.Entry<String, String> s : set) {
                if (!s.getValue().isEmpty()) {
                    if (count > 0) {
                        aa.append(";");
                    }
                    aa.append(s.getKey()).append(",").append(s.getValue());
                    count++;
                }
            }
            sb.appendQueryParameter("agentAttributes", aa.toString());
        }
    }

    static public SiteID builder()
    {
        return new AgentAvailabilityBuilder();
    }

    private void startAvailabilityRequest() {
        // The base URL and the shared instance are read at call time. siteID, businessUnitID and
        // agentGroupID are always sent, and output is fixed to JSON.
        Uri.Builder sb = Uri.parse(getNuanInst().getApiURL() + AVILABILITY_PATH)
                .buildUpon()
                .appendQueryParameter("siteID", siteID)
                .appendQueryParameter("businessUnitID", businessUnitID)
                .appendQueryParameter("agentGroupID", agentGroupID)
                .appendQueryParameter("output", "JSON");
        appendOptionalParams(sb);
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET, sb.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            AgentStatusResponse ao = new AgentStatusResponse();
                            // availability and inHOP are read as strings, and Boolean.parseBoolean
                            // gives true only for "true" in any letter case. A missing status,
                            // availability or inHOP key throws JSONException and is reported as
                            // status 500.
                            JSONObject jo = new JSONObject(response);
                            ao.setStatus(jo.getString("status"));
                            ao.setAvailability(Boolean.parseBoolean(jo.getString("availability")));
                            ao.setInHOP(Boolean.parseBoolean(jo.getString("inHOP")));
                            // Success is marked with status 200, and the whole JSON object is kept
                            // as raw data for any fields not copied above.
                            ao.setStatusCode(200);
                            ao.setRawData(jo);
                            if (successRef != null) {
                                successRef.onResponse(ao);
                            }
                        } catch (JSONException e) {
                            String message = e.getMessage();
                            if (errorRef != null) {
                                errorRef.onErrorResponse(new com.ixnotec.chat.Responses.Response().setStatusCode(500));
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // ErrorUtil maps the Volley failure to a status code and skips a null errorRef.
                ErrorUtil.fireErrorListener(error,errorRef);
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() {
                // Volley asks for headers when it sends the request, so this reads the token
                // current at send time.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "Bearer " + getNuanInst().getAccessToken());
                return headers;
            }
        };
        // Zero retries: a timed-out availability request is reported once to the error listener
        // and is not sent again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag lets RequestQueue.cancelAll with the same tag cancel this request.
        stringRequest.setTag("CHAT_TAG");
        getNuanInst().getRequestQueue().add(stringRequest);
    }

    /**
     * Start sequence to get the status of an agent. On success listener will handle an Agent Response
     * having to do with the status of the agent
     *
     */
    public void getAgentAvailabilityStatus() {
        // A missing or expired token triggers authorization first. If authorization fails, its
        // response goes to errorRef and the availability request is never sent.
        if (getNuanInst().getAccessToken() == null || getNuanInst().getTokenService().hasTokenExpired()) {
            getNuanInst().authorizeApplication(new OnSuccessListener<com.ixnotec.chat.Responses.Response>() {
                @Override
                public void onResponse(com.ixnotec.chat.Responses.Response response) {
                    AgentStatusAPI.requestAvailability(AgentStatusAPI.this);
                }
            }, new OnErrorListener(){
                @Override
                public void onErrorResponse(com.ixnotec.chat.Responses.Response response) {
                    if (errorRef != null) {
                        errorRef.onErrorResponse(response);
                    }
                }
            });
        }
        else {
            startAvailabilityRequest();
        }

    }
}
