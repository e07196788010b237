/*
 * Base for customer chat messages. sendMessage posts to the message endpoint under the API URL,
 * and only while an engagement ID is set.
 */
package com.ixnotec.chat.interfaces;

import com.android.volley.Response;
import com.ixnotec.Listener.OnErrorListener;

public abstract class ClientMessage extends PostRequest {
    public static final String MESSAGE_PATH = "/engagementAPI/v2/customer/message";
    public String messageId;
    public String messageType;

    public void sendMessage(Response.Listener<String> responseListener, OnErrorListener errorListener) {
        super.sendIfEngaged(getNuanInst().getApiURL() + MESSAGE_PATH, responseListener, errorListener);
    }
}
