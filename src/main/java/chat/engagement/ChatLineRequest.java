/*
 * Sends a customer chat line for the current engagement, with optional rich media data and, for
 * virtual assistant chats, serialized engagement variables. sendMessageWithData prepares the text
 * and fields. It then either hands the text to a started hybrid engagement or posts it as a
 * message, where populateParams builds the form.
 */
package chat.engagement;

import java.net.HttpURLConnection;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

import app.chat.ApiResponse;
import app.chat.util.ChatHelper;
import app.chat2.ChatPreferences;
import app.message.ChatEventType;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.MessageRequest;

public class ChatLineRequest extends MessageRequest {
    
	private int returnReceipt;
    private String messageData;

    public ChatLineRequest() {
        super();
        messageType = ChatEventType.TYPE_CHATLINE.getValue();
    }

    @Override
    public void populateParams(Map<String, String> params) {
        params.put("engagementID", getChat().getEngagementId());
        params.put("messageText", unusedText);
        params.put("messageType", messageType);
        params.put("return.receipt", String.valueOf(returnReceipt));
        if (messageData != null) {
            params.put("messageData", messageData);
        }
		// The engagement variables are wrapped in a JSON object under a single key. If the reset
		// flag is set, they are cleared right after being read, so later forms carry the cleared
		// values.
		if(ChatPreferences.isVirtualAssistant())  {
			JSONObject virtualAssistant = new JSONObject();
			try {
				virtualAssistant.put("NinaVars", ChatHelper.buildEngagementJson());

			} catch (JSONException jex) {
				// ignored
			}
			if(getChat().getResetFlag()) {
				getChat().setNinaVariables(null, false);
			}
			params.put("virtualAgent.NinaVars", virtualAssistant.toString());
		}
    }

	public void sendMessageWithData(String text, String messageData, final ResponseCallback<ApiResponse> callback, ResultListener errorListener) {
        if(text != null ) text = text.trim();
        
		unusedText = text;
        // Blank text with no data sends nothing and calls no callback. Blank text with data is
        // sent as "Rich Media Data"; for example, "  " with a card payload.
        if (unusedText == null || unusedText.isEmpty()) {
            if (messageData == null) {
                return;
            } else {
				unusedText = "Rich Media Data";
            }
        }
        returnReceipt = 1;
        this.messageData = messageData;

		/* An active hybrid engagement takes the text instead of the chat API */
        if(getChat().getHybridEngagement() != null && getChat().getHybridEngagement().isStarted()) {
            getChat().getHybridEngagement().startWithMessages(unusedText, null);
        }
		else {
			super.sendMessage(new Response.Listener<String>() {
				@Override
				public void onResponse(String body) {
					if (callback != null) {
						ApiResponse response = new ApiResponse();
						response.withStatusCode(HttpURLConnection.HTTP_OK);
						callback.onResponse(response);
					}
				}
			}, errorListener);
		}
    }

	public void sendText(String text) {
		sendMessageWithData(text, null, null, null);
		returnReceipt = 0;
	}

	public void sendTextWithCallback(String text, final ResponseCallback<ApiResponse> callback, ResultListener errorListener) {
		sendMessageWithData(text, null, callback, errorListener);
		returnReceipt = 0;
	}
}
