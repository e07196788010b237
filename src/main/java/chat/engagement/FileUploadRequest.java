/*
 * Sends a file-upload chat message for the current engagement through the MessageRequest send
 * path, tagged with the file-upload event type. sendMessage trims and stores the text.
 * populateParams then puts that text into the form together with fixed delete and receipt
 * settings.
 */
package chat.engagement;

import java.util.Map;

import app.chat.ApiResponse;
import app.message.ChatEventType;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.MessageRequest;
import com.android.volley.Response;

public class FileUploadRequest extends MessageRequest {
    public FileUploadRequest() {
        super();
        this.messageType = ChatEventType.TYPE_FILE_UPLOAD.getValue();
    }

    @Override
    public void populateParams(Map<String, String> params) {
        params.put("engagementID", getChat().getEngagementId());
        params.put("messageText", unusedText);
        params.put("messageType", messageType);
        // These two values are fixed and sent the same way on every upload, whatever the text.
        params.put("fileDeleteSetting", "ON_CHAT_END");
        params.put("return.receipt", "0");
    }

    public void sendMessage(String text, final ResponseCallback<ApiResponse> responseCallback, ResultListener errorListener) {
        // The text is stored trimmed, so whitespace-only text counts as empty and nothing is sent.
        // No listener is called on that path.
        unusedText = text.trim();
        if (unusedText == null || unusedText.isEmpty()) {
            // No message text to send
            return;
        }
        // While a recorder is active, the text goes to it instead of being sent
        if (getChat().getMessageRecorder()!=null && getChat().getMessageRecorder().isRecording()) {
            getChat().getMessageRecorder().record(unusedText);
            return;
        }
        // The raw response body is discarded, and the callback only receives a status 200
        // ApiResponse.
        super.sendMessage(new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (responseCallback != null) {
                    ApiResponse apiResponse = new ApiResponse();
                    apiResponse.withStatusCode(200);
                    responseCallback.onResponse(apiResponse);
                }
            }
        }, errorListener);
    }
}
