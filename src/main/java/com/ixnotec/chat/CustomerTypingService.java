/*
 * Posts whether the customer is typing for the current engagement through sendIfEngaged. The state
 * is stored in isTyping so fillParams can send it as "true" or "false". Successful replies are
 * ignored and only errors reach the caller.
 */
package com.ixnotec.chat;

import com.android.volley.Response;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.chat.interfaces.PostRequest;

import java.util.Map;

/**
 Sends the customer's typing state to the agent
 */
public class CustomerTypingService extends PostRequest {
    public static final String TYPING_PATH = "/engagementAPI/v2/customer/customerIsTyping";
    public Boolean isTyping;

    @Override
    public void fillParams(Map<String, String> params) {
        params.put("engagementID", getNuanInst().getEngagementID());
        params.put("isTyping", String.valueOf(isTyping));
    }

    public void sendTypingState(boolean state, OnErrorListener onErrorListener) {
        isTyping = state;
        String urlEndPoint = this.getNuanInst().getApiURL() + TYPING_PATH;

        super.sendIfEngaged(urlEndPoint, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //ignore success response.
            }
        }, onErrorListener);
    }
}
