/*
 * Sends a customer's chat line to the agent through ClientMessage, or adds it to the messaging
 * instance's queue when a request is already running. The text is carried in messageId, which
 * fillParams sends as messageText along with a return receipt flag. In virtual agent mode
 * fillParams also attaches NinaVars as JSON and may reset them afterwards.
 */
package com.ixnotec.chat;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.ClientMessage;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.util.Util;

import java.net.HttpURLConnection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//API is used by the customers  to send messages to the agent
public class CustomerMessageService extends ClientMessage {
    /**
     * Sent as return.receipt; sendChatMessage sets it to 1 before each send.
     */
    public int retReceipt;

    public CustomerMessageService() {
        messageType = MessageTypes.TYPE_CHATLINE.getType();
    }

    @Override
    public void fillParams(Map<String, String> params) {

        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("messageText", messageId);
        params.put("messageType", messageType);
        params.put("return.receipt", String.valueOf(retReceipt));

        // NinaVars are wrapped as an object with a NinaVars key; a JSONException leaves it empty,
        // so "{}" is sent.
        if (ChatData.isIsVA()) {
            JSONObject ninavars = new JSONObject();

            try {
                ninavars.put("NinaVars", Util.getNinaVars());
            } catch (JSONException e) {
                // ignored
            }

            // The reset happens after the values were copied into the JSON above, so this message
            // still carries them.
            if (getNuanInst().needResetNinaVars())
                getNuanInst().setNinaVars(null, false);

            params.put("virtualAgent.NinaVars", ninavars.toString());
        }
    }

    public void sendChatMessage(String message, final OnSuccessListener<Response> onSuccessListener, OnErrorListener onErrorListener) {
        if (message != null) {
            // Trimming first means whitespace-only input counts as empty and is dropped without
            // any callback.
            message = message.trim();
        }

        this.messageId = message;

        if (messageId == null || messageId.isEmpty()) {
            return;
        }

        retReceipt = 1;

        //queue the message while another request is in progress
        if (getNuanInst().getMessagingInstance() != null && getNuanInst().getMessagingInstance().isRequestProgress()) {
            getNuanInst().getMessagingInstance().addToQueue(messageId);
            return; //return immediately.
        }

        super.sendMessage(new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (onSuccessListener != null) {
                    Response responseObj = new Response();
                    responseObj.setStatusCode(HttpURLConnection.HTTP_OK);
                    onSuccessListener.onResponse(responseObj);
                }
            }
        }, onErrorListener);
    }
}
