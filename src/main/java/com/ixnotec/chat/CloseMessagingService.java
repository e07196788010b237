/*
 * Sends a state-change message that marks the current engagement closed, through the ClientMessage
 * base class. closeSilently sends it only when an engagement ID exists and ignores the result,
 * while closeChat also resets the chat progress state and clears the access token on both success
 * and error before notifying the caller. fillParams supplies the SDK engagement ID, falling back
 * to engID when the SDK has none.
 */
package com.ixnotec.chat;

import com.android.volley.Response;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.ClientMessage;

import java.util.Map;

//API is used by customers to close the ongoing conversation with an agent
public class CloseMessagingService extends ClientMessage {

    /**
     * Fallback engagement ID for fillParams; closeSilently copies the current one here before
     * sending.
     */
    public String engID;

    public CloseMessagingService() {
        messageType = MessageTypes.TYPE_STATECHANGE.getType();
    }

    @Override
    public void fillParams(Map<String, String> params) {
        String engagementID = getNuanInst().getEngagementID();

        params.put("engagementID", engagementID == null ? engID : engagementID);
        params.put("state", "closed");
        params.put("messageType", messageType);
    }


    public void closeSilently() {
        boolean sessionExists = getNuanInst().getEngagementID() != null;

        if (sessionExists) {
            engID = getNuanInst().getEngagementID();

            super.sendMessage(new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                }
            }, new OnErrorListener() {
                @Override
                public void onErrorResponse(com.ixnotec.chat.Responses.Response error) {
                }
            });
        }
    }

    public void closeChat(final OnSuccessListener<com.ixnotec.chat.Responses.Response> successListener, final OnErrorListener errorListener) {
        // With no engagement there is nothing to close, so only pending requests tagged CHAT_TAG,
        // such as transcript fetches, are cancelled and neither listener is called.
        if (getNuanInst().getEngagementID() == null) {
            getNuanInst().getRequestQueue().cancelAll("CHAT_TAG");
            return;
        }

        super.sendMessage(new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonResponse) {
                // Chat state and token are reset on success and on error alike, so a failed close
                // still ends the session locally.
                getNuanInst().setChatProgressState(false);
                getNuanInst().getTokenService().setAccessToken(null);

                if (successListener != null) {
                    com.ixnotec.chat.Responses.Response response = new com.ixnotec.chat.Responses.Response();
                    // Success is reported as a 200 response built here; the reply body is not
                    // read.
                    response.setStatusCode(200);
                    successListener.onResponse(response);
                }
            }
        }, new OnErrorListener() {
            @Override
            public void onErrorResponse(com.ixnotec.chat.Responses.Response error) {
                getNuanInst().setChatProgressState(false);
                getNuanInst().getTokenService().setAccessToken(null);

                if (errorListener != null)
                    errorListener.onErrorResponse(error);
            }
        });
    }
}
