/*
 * Posts an assisted event for a business rule as a JSON body built from the chat's current site,
 * customer, group, business unit and engagement IDs. sendAssistedEvent stores the rule ID, and
 * getBody2 reads it once a session is ensured and the post is made.
 */
package chat.engagement;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import android.net.Uri;

import com.android.volley.Response;

import app.analytics.VisitorTracker;
import app.chat2.ChatPreferences;
import app.json3.Logger;
import chat.engagement2.FormRequest;

public class AssistedEventRequest extends FormRequest {

    protected static final String ASSISTED_EVENT_PATH = "/engagementAPI/v2/customer/event/assisted";
    
    /**
     * No form parameters and no customer ID in the URL; everything travels in the JSON body.
     */
    @Override
    public void populateParams(Map<String, String> params) { }

    @Override
    public void appendCustomerId(Uri.Builder builder)   { }

    @Override
    public String getBodyContentType2() { return "application/json"; }

    private String brId;

    @Override
    public byte[] getBody2(){
        final JSONObject jsonBody = new JSONObject();
        // A JSONException is logged, and the fields put so far are still sent.
        try {
            jsonBody.put("siteID", getChat().getSiteId());
            
            jsonBody.put("tcCustomerID", getChat().getCustomerId());
            jsonBody.put("agentGroupID", getChat().getGroupId());
            jsonBody.put("businessUnitID", getChat().getBusinessUnitId());
            jsonBody.put("engagementID", getChat().getEngagementId());
            // businessRuleID is the ID passed to sendAssistedEvent.
            jsonBody.put("businessRuleID", brId);
            
            String sessionId = VisitorTracker.getInstance().getSessionId();
            // sessionID is added only when the visitor tracker has one.
            if (sessionId != null) jsonBody.put("sessionID", sessionId);

        } catch (JSONException e) {
        	Logger.error(e.getMessage());
        }
        return jsonBody.toString().getBytes();
    }

    public void sendAssistedEvent(String brId) {
        this.brId = brId;
        ensureSessionThenPost(getChat().getApiUrl() + ASSISTED_EVENT_PATH,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {}
                },
                null);
    }
}
