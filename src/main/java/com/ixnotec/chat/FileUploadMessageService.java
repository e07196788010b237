/*
 * Sends a file upload message naming the file to the agent through ClientMessage, or queues the
 * name when another request is in progress. fillParams marks the file for deletion when the chat
 * ends and asks for no return receipt.
 */
package com.ixnotec.chat;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.ClientMessage;

import java.net.HttpURLConnection;
import java.util.Map;

/**
 Sends a file to an agent.

 */
public class FileUploadMessageService extends ClientMessage {

    public FileUploadMessageService() {
        messageType = MessageTypes.TYPE_FILE_UPLOAD.getType();
    }

    @Override
    public void fillParams(Map<String, String> params) {
        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("messageText", messageId);
        params.put("messageType", messageType);
        params.put("fileDeleteSetting", "ON_CHAT_END");
        params.put("return.receipt", "0");
    }

    public void uploadFile(String fileName, final OnSuccessListener<Response> onSuccessListener, OnErrorListener onErrorListener) {
        // The trimmed name travels in messageId and is sent as messageText; a blank name returns
        // with no callback.
        messageId = fileName.trim();

        if (messageId == null || messageId.isEmpty())
            return;

        //queue the file message while another request is in progress
        if (this.getNuanInst().getMessagingInstance() != null && this.getNuanInst().getMessagingInstance().isRequestProgress()) {
            getNuanInst().getMessagingInstance().addToQueue(messageId);
            return;
        }

        super.sendMessage(new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (onSuccessListener != null) {
                    Response responseObj = new Response();
                    // Success is reported as HTTP 200 without reading the reply body.
                    responseObj.setStatusCode(HttpURLConnection.HTTP_OK);
                    onSuccessListener.onResponse(responseObj);
                }
            }
        }, onErrorListener);
    }
}
