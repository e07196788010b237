/*
 * Sends a state-change message that marks the current engagement closed. fireAndForgetClose posts
 * it and only logs the outcome. closeChat also clears the chat's local state and access token on
 * either outcome and reports to the caller.
 */
package chat.engagement;

import java.net.HttpURLConnection;
import java.util.Map;

import com.android.volley.Response;

import app.chat.ApiResponse;
import app.json3.Logger;
import app.message.ChatEventType;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.MessageRequest;
import com.ixnotec.chat.NuanceMessaging;

public class CloseChatRequest extends MessageRequest {

    /**
     * Engagement saved by fireAndForgetClose, sent in place of the chat's ID if that is null by
     * the time the form is built.
     */
    private String lastEngagementId;
    
    public CloseChatRequest() {
        super();
        messageType = ChatEventType.TYPE_STATECHANGE.getValue();
    }

    @Override
    public void populateParams(Map<String, String> params) {
        params.put("engagementID", getChat().getEngagementId() != null ? getChat().getEngagementId() : lastEngagementId);
        params.put("state", "closed");
        params.put("messageType", messageType);
    }
    
    public void fireAndForgetClose() {
        Logger.debug("fireAndForgetClose called");
        // Without an engagement, nothing is sent.
        if (getChat().getEngagementId() != null) {
            Logger.debug("fireAndForgetClose has engagement: "+getChat().getEngagementId());
            lastEngagementId = getChat().getEngagementId();
            super.sendMessage(new Response.Listener<String>() {
                @Override
                public void onResponse(String body) {
                    Logger.debug("closing chat success response" +(body == null ? "" : body));
                }
            }, new ResultListener() {
                @Override
                public void onResult(ApiResponse result) {
                    Logger.debug("closing chat success error");
                }
            });
        }
    }

    public void closeChat(final ResponseCallback<ApiResponse> callback, final ResultListener error) {
        Logger.debug("closing chat");
        // With no engagement, every queued request tagged CHAT_TAG is cancelled, such as
        // availability and transcript requests, and neither callback is called.
        if (getChat().getEngagementId() == null) {
            getChat().getRequestQueue().cancelAll("CHAT_TAG");
            Logger.error("No Chat found to close");
            return;
        }
        super.sendMessage(new Response.Listener<String>() {
            @Override
            public void onResponse(String body) {
                Logger.debug("closing chat success response" + (body == null ? "" : body));
                // Chat state and access token are cleared on success and on failure alike, so the
                // local session ends closed even when the server call fails.
                chatApiOnSuccess(CloseChatRequest.this).setChatState(false);
                sessionApiOnSuccess(CloseChatRequest.this).getCredentials().setAccessToken(null);
                if (callback != null) {
                    // The body is not parsed; success is reported as a fresh 200 response.
                    ApiResponse response = new ApiResponse();
                    response.withStatusCode(HttpURLConnection.HTTP_OK);
                    callback.onResponse(response);
                }
            }
        }, new ResultListener() {
            @Override
            public void onResult(ApiResponse result) {
                chatApiOnError(CloseChatRequest.this).setChatState(false);
                sessionApiOnError(CloseChatRequest.this).getCredentials().setAccessToken(null);
                Logger.debug("closing chat success error");
                // The failure's ApiResponse is forwarded unchanged.
                if (error != null) {
                    error.onResult(result);
                }
            }
        });
    }

    /** Encapsulation methods **/
    private static NuanceMessaging chatApiOnSuccess(CloseChatRequest request){
        // All four helpers return the same chat instance; they let the anonymous callbacks reach
        // the outer request's chat.
        return request.getChat();
    }

    private static NuanceMessaging sessionApiOnSuccess(CloseChatRequest request){
        return request.getChat();
    }

    private static NuanceMessaging chatApiOnError(CloseChatRequest request){
        return request.getChat();
    }

    private static NuanceMessaging sessionApiOnError(CloseChatRequest request){
        return request.getChat();
    }
}
