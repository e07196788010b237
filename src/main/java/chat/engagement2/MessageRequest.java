/*
 * Posts a chat message to the message endpoint once an engagement exists. The form fields come
 * from the subclass's populateParams, and messageType is held for that use.
 */
package chat.engagement2;

import java.util.Map;

import com.android.volley.Response;

import app.network.ResultListener;

public abstract class MessageRequest extends FormRequest {
    public static final String MESSAGE_PATH = "/engagementAPI/v2/customer/message";

    public String unusedText;

    public String getMessageType() {
        return messageType;
    }

    public String messageType;

    /**
     * Goes through postIfAuthenticated, so nothing is sent and errorListener is called when there
     * is no engagement id.
     */
    public void sendMessage(Response.Listener<String> responseListener, final ResultListener errorListener) {
        super.postIfAuthenticated(getChat().getApiUrl() + MESSAGE_PATH, responseListener, errorListener);
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    @Override
    public abstract void populateParams(Map<String, String> params);
}
