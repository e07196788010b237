/*
 * Posts an assisted event for the current engagement. sendAssistedEvent stores the business rule
 * ID and hands the assisted path to the inherited sendWhenAuthorized. getBody2 then builds the
 * JSON body from the shared instance's IDs, that rule ID and any profile session.
 */
package com.ixnotec.chat;

import android.net.Uri;

import com.android.volley.Response;
import com.ixnotec.chat.interfaces.PostRequest;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.ProfileManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends an assisted event for the current engagement to the server
 */
public class AssitedEventAPI extends PostRequest {

    public static final String ASSISTED_PATH = "/engagementAPI/v2/customer/event/assisted";
    public String brID;

    /**
     * Empty, so this override adds nothing to the URL; the customer ID goes in the body as
     * tcCustomerID.
     */
    @Override
    public void appendCustomerId(Uri.Builder sb) {

    }

    @Override
    public byte[] getBody2() {
        JSONObject data = new JSONObject();
        try {
            data.put("siteID", getNuanInst().getSiteID());
            data.put("tcCustomerID", getNuanInst().getCustomerID());
            data.put("agentGroupID", getNuanInst().getGroupID());
            data.put("businessUnitID", getNuanInst().getBusinessUnitID());
            data.put("engagementID", getNuanInst().getEngagementID());
            // businessRuleID is the ID passed to sendAssistedEvent.
            data.put("businessRuleID", brID);
            String session = ProfileManager.getInstance().getSessionId();
            if (session != null) {
                data.put("sessionID", session);
            }
        } catch (JSONException e) {
            String message = e.getMessage();
        }
        // After a JSONException the body still holds every key put before the failure; the bytes
        // use the platform default charset.
        return data.toString().getBytes();
    }

    @Override
    public String getBodyContentType2() {
        return "application/json";
    }

    @Override
    public void fillParams(Map<String, String> params) {

    }

    /**
     * Posts the assisted event; the response is ignored
     *
     */
    public void sendAssistedEvent(String brID) {
        // Stored before sending because getBody2 reads it when the body is built. The success
        // listener ignores the reply, and no error listener is given.
        this.brID = brID;
        sendWhenAuthorized(getNuanInst().getApiURL() + ASSISTED_PATH, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String result) {
                    }
                },
                null);

    }

}
