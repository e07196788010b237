package com.ixnotec.chat;

import com.android.volley.Response;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.ActiveAsyncResponse;
import com.ixnotec.chat.persistence.ChatData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks the server to see if an Asynchronous Conversation exists for the current User
 */
public class ActiveAsyncAPI extends AsyncTranscriptAPI {

    public static final String ACTIVE_REQUEST = "/engagementAPI/v2/customer/customerActiveConversations";

    public ActiveAsyncAPI() {
        super(Mode.NONE);
    }


    /**
     * Checks whether the current user has an active asynchronous conversation
     * @param siteID The id of the site.
     * @param bu The id of the Business Unit.
     * @param listener OnSuccessListener to handle results for success
     */
    public void checkForActiveConversation(String siteID, String bu, final OnSuccessListener<ActiveAsyncResponse> listener) {
        // Both ids are stored even when the method returns early below.
        this.siteID = siteID;
        this.businessUnitID = bu;
        // Without customer identity or site id, no request is sent and the listener receives null
        // instead of a response.
        if (!hasCustomerIdentity()){
            if (listener != null)
                listener.onResponse(null);
            return;
        }
        if (!hasSiteId())
        {
            if (listener != null) {
                listener.onResponse(null);
            }
            return;
        }
        final ActiveAsyncResponse activeResponse = new ActiveAsyncResponse();
        getFromApi(ACTIVE_REQUEST, new Response.Listener<String>(){
            @Override
            public void onResponse(String result) {
                // A null or empty reply body reports no active conversation.
                if (result != null && !result.isEmpty()) {
                    try {
                        JSONArray conversations = new JSONObject(result).getJSONArray("conversations");
                        // Active means at least one conversation is listed. ChatData is updated
                        // only from a parsed reply; parse or network failures report false and
                        // leave it unchanged.
                        activeResponse.setAsyncActive(conversations.length() > 0);
                        ChatData.setAsyncActive(activeResponse.isAsyncActive());
                    }
                    catch (JSONException e) {
                        activeResponse.setAsyncActive(false);
                    }
                    finally {
                        // This runs whether parsing succeeded or not, so the listener is called
                        // exactly once for a non-empty reply.
                        if (listener != null) {
                            listener.onResponse(activeResponse);
                        }
                    }
                } else if (listener != null) {
                    activeResponse.setAsyncActive(false);
                    listener.onResponse(activeResponse);
                }
            }
        },
        new OnErrorListener() {
            @Override
            public void onErrorResponse(com.ixnotec.chat.Responses.Response r) {
                activeResponse.setAsyncActive(false);
                if (listener != null) {
                    listener.onResponse(activeResponse);
                }
            }
        });
    }
}
