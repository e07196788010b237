/*
 * Asks the customer status endpoint whether the customer has pending messages and passes the
 * boolean to the caller. hasPendingMessages stores siteID, which appendParams then puts in the
 * query along with the unique IDs as one JSON object. The request is sent only when siteID is set
 * and unique IDs exist, and a result reaches the listener only when the body is non-empty and
 * parses.
 */
package com.ixnotec.chat;

import android.net.Uri;

import com.android.volley.Response;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.PendingMessageResponse;
import com.ixnotec.chat.interfaces.GetRequest;
import com.ixnotec.profile.ProfileManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 Fetches whether the customer has pending messages or not
 */
public class ConversationStatusAPI extends GetRequest {
    public static final String STATUS_REQUEST = "/engagementAPI/v2/customer/customerStatus";
    /**
     * Set by hasPendingMessages before the request; appendParams sends it unchanged.
     */
    public String siteID;

    @Override
    public void appendParams(Uri.Builder uriBuilder) {
        uriBuilder.appendQueryParameter("siteID", siteID);

        HashMap<String, String> uniqueIds = ProfileManager.getInstance().getUniqueIds();

        // Each unique ID becomes a key of one JSON object sent as persistentCustomerID.
        if (uniqueIds != null && uniqueIds.size() > 0) {
            JSONObject jsonParams = new JSONObject();

            for (Map.Entry<String, String> entry : uniqueIds.entrySet()) {
                try {
                    jsonParams.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            uriBuilder.appendQueryParameter("persistentCustomerID", jsonParams.toString());
        }

        uriBuilder.appendQueryParameter("output", "json");
    }

    public void hasPendingMessages(String siteID, final OnSuccessListener<PendingMessageResponse> listener,
                            OnErrorListener errorListener) {
        this.siteID = siteID;

        // If either precondition fails nothing is sent and neither listener is called.
        if (this.siteID != null && ProfileManager.getInstance().getUniqueIds().size() != 0) {
            getFromApi(STATUS_REQUEST, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // An empty body or a JSON error calls no listener, so in those cases the
                    // caller receives no callback at all.
                    if (response != null && response.isEmpty() == false) {
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            PendingMessageResponse pendingMessageResponse = new PendingMessageResponse();
                            // A missing hasPendingMessages key throws JSONException, which is only
                            // printed.
                            pendingMessageResponse.setPendingMessages(responseObject.getBoolean("hasPendingMessages"));

                            if (listener != null)
                                listener.onResponse(pendingMessageResponse);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, errorListener);
        }
    }
}
