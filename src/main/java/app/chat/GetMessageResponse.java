/*
 * Describes one chat event as an event type plus a map of arbitrary named values, which toString
 * prints and getMessage reads its text from.
 */
package app.chat;

import java.util.HashMap;

import app.message.ChatEventType;

public class GetMessageResponse extends ApiResponse {

  public ChatEventType messageType;
  /**
   * Names are unique keys, so setting an existing name replaces its earlier value.
   */
  public HashMap < String, Object > additionalProperties = new HashMap < String, Object > ();

  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

  /**
   * Returns the live map, so changes made by callers alter this response.
   */
  public HashMap < String, Object > getAdditionalProperties() {
    return this.additionalProperties;
  }

  public ChatEventType getMessageType() {
    return messageType;
  }

  /**
   * Returns null both for a missing name and for one stored with a null value;
   * hasAdditionalProperty tells the two apart.
   */
  public Object getAdditionalProperty(String name) {
    return this.additionalProperties.get(name);
  }

  public boolean hasAdditionalProperty(String name) {
    return this.additionalProperties.containsKey(name);
  }

  public void setMessageType(ChatEventType messageType) {
    this.messageType = messageType;
  }

  @Override
  public String toString() {
    return "GetMessageResponse{" + "messageType=" + messageType + ", additionalProperties=" + additionalProperties.toString() + "}";
  }

  /** The text of the message, as the poller stores it under "messageText". */
  public String getMessage() {
    Object text = getAdditionalProperty("messageText");
    // Any stored object is turned into text through toString; a missing or null entry yields null.
    return text != null ? text.toString() : null;
  }
}
