package chat.engagement;

import com.ixnotec.chat.span.SpanAttributes;
import app.message.ChatEventType;

import java.util.Map;

/**
 * Provides the ability to send JumpLinkMessage requests to the Engagement Hub.
 * This class supports web link and answer link type messages. To send a request, provide a {@link
 * SpanAttributes} object to the constructor with the following:
 *  <br> - <b>Web link type</b> – The <code>data-vtz-link-type</code> attribute must be set to <code>Web</code>. Also required is the <code>data-vtz-browse</code> attribute, which contains the URL to the web page to be loaded when the link is clicked.
 *  <br> - <b>Answer link type</b> – The <code>data-vtz-link-type</code> attribute must be set to <code>Dialog</code>.
 *       Also required is
 *       the <code>data-vtz-jump</code> (or <code>data-vtz-jumpto</code>) attribute, which contains the ID of the answer to be jumped to.
 * <P>This class adds optional data parameters from the <code>data-vtz-*</code> attributes.
 * These parameters have the "data-" prefix removed, and are added to the data sent in the request.
 * The message text of a web link is limited to 100 characters.
 */
public class JumpLinkMessage extends ChatLineRequest {

    /**
     * Default constructor.
     * @param element SpanAttributes identify the link that was clicked.
     */
    public JumpLinkMessage(SpanAttributes element) {
        super();
        this.element = element;
        this.messageType = ChatEventType.TYPE_AUTOMATION_CHAT.getValue();
    }

    @Override
    public void populateParams(Map<String, String> params) {
          super.populateParams(params);

          // Runs after the base params, so link params win on any shared key.
          addLinkParams(element, params);
    }

    /**
     * Explicit keys are put first and the data-vtz loop runs after, so a matching attribute
     * rewrites them. messageText is put last, and no rewritten key can replace it.
     */
    public final void addLinkParams(SpanAttributes element, Map<String, String> params) {
      String jump = element.getAttribute("data-vtz-jump");
      if (jump == null) {
        jump = element.getAttribute("data-vtz-jumpto");
      }
      String linkType = element.getAttribute("data-vtz-link-type");
      String browse = element.getAttribute("data-vtz-browse");
      String showText = element.getAttribute("data-vtz-show-text");

    String messageText = null;
    boolean empty = false;
    // A Web link needs data-vtz-browse as well. A Dialog link needs a jump ID. Otherwise
    // messageText stays null.
    if (linkType != null && linkType.equalsIgnoreCase("Web") && browse != null) {
      messageText = "##Url#" + browse;
      // The "##Url#" prefix counts toward the 100 characters. A browse value longer than 94
      // characters is cut.
      if (messageText.length() > 100) {
        messageText = messageText.substring(0, 100);
      }

      empty = true; //do not pass return.receipt back
    } else if (linkType != null && linkType.equalsIgnoreCase("Dialog") && jump != null) {
      messageText = element.getData();
    }

    // This marker suppresses the receipt for any link type, even when neither branch above
    // matched.
    if (showText != null && showText.contains("##EmptyAnswer")) {
      empty = true; //do not pass return.receipt back
    }

    if (jump != null) {
      params.put("vtz-jump", jump);
    }
    
    if (linkType != null) {
      params.put("vtz-link-type", linkType);
    }

    if (browse != null) {
      params.put("vtz-browse", browse);
    }

    if (empty) {
      params.put("return.receipt", "0");
    }

    //add other data-atributes to data
    for (Map.Entry<String, String> entry : element.getAttributes().entrySet()) {
      // replace strips every "data-" in the key, not only the prefix. For example,
      // "data-vtz-show-text" becomes "vtz-show-text".
      if (entry.getKey().startsWith("data-vtz")) {
        params.put(entry.getKey().replace("data-", ""), entry.getValue());
      }
    }

    if (messageText != null) {
      unusedText = messageText;

      params.put("messageText", messageText);
    }
  }

  public SpanAttributes element;
}
