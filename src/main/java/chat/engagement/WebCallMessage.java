package chat.engagement;

import app.chat.ApiResponse;
import app.message.ChatEventType;
import app.network.ResponseCallback;
import app.network.ResultListener;
import chat.engagement2.MessageRequest;
import com.android.volley.Response;

import java.util.Map;

/**
 * This class is responsible for creating web call messages and replies to the Engagement Hub.
 */
public class WebCallMessage extends MessageRequest {
  public static final String EVENT_REQUEST = "webcallRequest";
  public static final String EVENT_CONNECTED = "webcallConnected";
  public static final String EVENT_RECONNECTED = "webcallReconnected";
  public static final String EVENT_ENDED = "webcallEnded";
  public static final String EVENT_ERROR = "webcallError";
  public static final String STATE_LEFT = "wcLEFT";
  public static final String STATE_DENIED = "wcDenied";
  public static final String STATE_QUEUED = "wcQueued";
  public static final String MSG_CUSTOMER_LEFT = "Customer left the call.";
  public static final String MSG_CUSTOMER_LOST_CONNECTION = "Customer lost web socket connection.";
  public static final String SEQUENCE_NUMBER_KEY = "sequenceNumber";
  public static final String ACTION_KEY="chat.webCall.action";

  /**
   * Default constructor.
   */
  public WebCallMessage() {
    super();
    messageType = ChatEventType.TYPE_CHAT_WEBCALL.getValue();
  }

  /**
   * Builds the whole param set itself without calling super. The sequence number is always sent as
   * "-1".
   */
  @Override
  public void populateParams(Map<String, String> params) {
    params.put("engagementID", getChat().getEngagementId());
    params.put("messageText", unusedText);
    params.put("messageType", messageType);
    params.put(ACTION_KEY, action);
    params.put(SEQUENCE_NUMBER_KEY, "-1");
  }

  /**
   * Sends a message with the supplied text.
   *
   * @param replyText String providing the text of the message to be sent.
   * @param successListener a listener object for providing responses from the servers
   */
  public void sendText(String replyText, final ResponseCallback<ApiResponse> successListener,
                       ResultListener failedListener) {
    // Check if txt is valid and if user ended the chat
    unusedText = replyText.trim();
    // Whitespace-only text, or a chat without an engagement ID, sends nothing and calls neither
    // listener.
    if (unusedText == null || unusedText.isEmpty() || getChat().getEngagementId() == null) {
      return;
    }

    //hybrid smartaction is using it's own sending method
    if (getChat().getHybridEngagement() != null && getChat().getHybridEngagement().isStarted()) {
      // An active hybrid engagement takes the text instead. Neither listener is called on this
      // path.
      getChat().getHybridEngagement().startWithMessages(unusedText, null);
      return;
    }

    // The response body is ignored and success is always reported as status 200. successListener
    // may be null.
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

  /**
   * Sent under ACTION_KEY by populateParams. It is null until set.
   */
  public void setAction(String action) {
    this.action = action;
  }

  public void setWebCallActive(boolean b) {
    this.webCallActive = b;
  }

  public boolean webCallActive = false;
  public String action;
}
