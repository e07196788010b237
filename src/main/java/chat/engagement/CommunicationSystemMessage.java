package chat.engagement;

import app.chat.ApiResponse;
import app.message.ChatEventType;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.MessageRequest;
import com.android.volley.Response;
import app.json3.Logger;

import java.util.Map;

/**
 * This class is responsible for creating communication system messages and replies to the
 * Engagement Hub. These messages are sent without a return receipt.
 */
public class CommunicationSystemMessage extends MessageRequest {

  /** Default constructor. */
  public CommunicationSystemMessage() {
    super();
    messageType = ChatEventType.TYPE_CHAT_COMMUNICATION_SYSTEM.getValue();
  }

  /**
   * Does not call super. The receipt is always disabled with "0".
   */
  @Override
  public void populateParams(Map<String, String> params) {
    params.put("engagementID", getChat().getEngagementId());
    params.put("messageText", unusedText);
    params.put("messageType", messageType);
    //No receipt
    params.put("return.receipt", "0");
  }

  /**
   * Sends a message with the supplied text.
   *
   * @param text String providing the text of the message to be sent.
   * @param successListener a listener object for providing responses from the servers
   */
  public void sendText(String text, final ResponseCallback<ApiResponse> successListener, ResultListener failedListener) {
      // Logs the raw text before it is trimmed or checked.
      Logger.debug(text);

      // Check if txt is valid
      unusedText = text.trim();
      // Blank text, or no engagement ID, returns without calling either listener.
      if (unusedText == null || unusedText.isEmpty() || getChat().getEngagementId() == null) {
        return;
      }

      // The response body is ignored and status 200 is reported. successListener may be null.
      super.sendMessage(new Response.Listener<String>() {
          @Override
          public void onResponse(String response) {
            if (successListener != null) {
              ApiResponse r = new ApiResponse();
              r.withStatusCode(200);
              successListener.onResponse(r);
            }
          }
       }, failedListener);
  }
}
