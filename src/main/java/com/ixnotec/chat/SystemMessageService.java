package com.ixnotec.chat;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.ClientMessage;

import java.util.Map;

/**
 * Message Service for System messages.
 *
 */
public class SystemMessageService extends ClientMessage {

    public SystemMessageService () {
    	super();
    	this.messageType = MessageTypes.TYPE_CHAT_COMMUNICATION_SYSTEM.getType();
    }

	/**
	 * This will set the post parameters for the volley request that will send off the message.
	 * @param params parameters of the request
	 */
    @Override
    public void fillParams(Map<String, String> params) {

        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("messageText", messageId);// this must be the message
        params.put("messageType", messageType);
        params.put("return.receipt", "0");// no receipt
    }

    /**Method to send a system text message using Volley.
     * Success response will have the status code only.
     * @param text : Text to send
     * @param successListener : Success Listener response for message sent.
     * @param errorListener : Error Listener response for message sent.
     */
    public void sendTextMessage (String text, final OnSuccessListener<Response> successListener, final OnErrorListener errorListener) {

        // The text is trimmed first. Blank text, or no engagement ID, returns without sending and
        // without calling either listener.
        this.messageId = text.trim();

        if(this.messageId == null || this.messageId.isEmpty() || getNuanInst().getEngagementID() == null) {
        	return;
        }

        super.sendMessage(new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String res) {
                // The server reply is discarded. Success reports only status 200.
                if(successListener != null){
                    Response response = new Response();
                    response.setStatusCode(200);
                    successListener.onResponse(response);
                }
            }
        }, errorListener);
    }
}
