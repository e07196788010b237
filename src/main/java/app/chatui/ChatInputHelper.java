/*
 * Takes the trimmed text from a chat input field and sends it through the NuanceMessaging
 * singleton, with a route chosen by engagement state. With an engagement id the text goes straight
 * into the engagement. With a hybrid engagement but no id, it becomes that engagement's initial
 * message. Otherwise it is sent only after an engagement is requested, and only when the isAsync
 * preference is "1". Afterwards the field is cleared and the text, with newlines as <br>, goes to
 * the MessageListener; text containing "/chatinfo" is dropped, and onComplete fires instead.
 */
package app.chatui;

import android.widget.EditText;

import app.chat.ApiResponse;
import app.chat.StatusResponse;
import app.chat2.ChatPreferences;
import app.chat3.MessageListener;
import app.network.ResponseCallback;
import app.network.ResultListener;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chatui.CustomerTextInput;

public class ChatInputHelper {

    static public void sendFromInput(EditText chatInputView, final ResultListener resultsListener, MessageListener newMessage) {
        NuanceMessaging messaging = NuanceMessaging.getInstance();
        // The cast fails with ClassCastException unless the view is a CustomerTextInput.
        CustomerTextInput chatInput = (CustomerTextInput)chatInputView;
        // Remove head and tail white spaces
        String rawText = chatInput.getText().toString().trim();
        // Blank or whitespace-only input does nothing, not even clearing the field.
        if (!rawText.isEmpty()) {
            if (rawText.contains("/chatinfo")) {
                chatInputView.setText("");
                if (newMessage != null) {
                    newMessage.onComplete();
                }
                return;
            }
            
            // Line-break filtering applies only to the sent text; the listener below gets a copy
            // built from rawText instead.
            String text = chatInput.filterLineBreaks(rawText);
            // With an engagement id, the text goes out through sendMessageWithCallback, and only its result is forwarded to
            // resultsListener.
            if (messaging.getEngagementId() != null) {
                messaging.sendMessageWithCallback(text, new ResponseCallback<ApiResponse>(){
                    @Override
                    public void onResponse(ApiResponse result) {}
                }, new ResultListener(){
                    @Override
                    public void onResult(ApiResponse result) {
                        if (resultsListener != null) resultsListener.onResult(result);
                    }
                });
            } else  {
                // A hybrid engagement with no engagement id yet gets the text as its initial
                // message and is then started.
                if(messaging.getHybridEngagement() != null  && messaging.getEngagementId() == null){
                    messaging.getHybridEngagement().setInitialMessage(text);
                    messaging.getHybridEngagement().ensureStarted();
                } else if(messaging.getHybridEngagement() == null){
                    // With no hybrid engagement and isAsync unset or not "1", nothing is sent, yet
                    // the field is still cleared and onMessage still fires.
                    String isAsync = ChatPreferences.getPreference("isAsync");
                    if (isAsync!= null && isAsync.equals("1")){
                        // asynchronous mode: request first, then send the message
                        messaging.requestEngagement(ChatPreferences.getEngagementParameters(), 
                                    ChatPreferences.getAgentAttributes(), 
                                    new ResponseCallback<StatusResponse>() {
                                        @Override
                                        public void onResponse(StatusResponse result) {}
                                    }, 
                                    new ResultListener() {
                                        @Override
                                        public void onResult(ApiResponse result) {}
                                    });
                        ChatPreferences.putPreference("lastGet", null);
                        messaging.getHybridEngagement().setInitialMessage(text);
                        messaging.getHybridEngagement().ensureStarted();
                    }
                }
                
            }
            chatInputView.setText("");
            if (newMessage != null) {
                // For example "hi\nthere" reaches onMessage as "hi<br>there".
                text = rawText.replaceAll("\n", "<br>");
                newMessage.onMessage(text);
            }
        }
    }
}
