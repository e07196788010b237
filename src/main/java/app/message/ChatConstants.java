/*
 * Holds fixed string values shared by the chat message layer: message and data keys, chat and
 * agent state names, widget kinds, and text markers that other code compares against or writes
 * into messages. It has no behaviour or state beyond these constants.
 */
package app.message;

public class ChatConstants {

  public static final String WEBCALL_ACTION = "chat.webCall.action";

  public static final String PLACEHOLDER_ID = "123";
  public static final String VA_DATA_PASS = "vaDataPass";

  /**
   * EMPTY_ANSWER and the three forms below are nested text: the marker adds a leading '#', the div
   * form appends '</div>' to the marker, and the tag form puts '>' before it, so a search for a
   * shorter form also matches the longer ones.
   */
  public static final String EMPTY_ANSWER = "#EmptyAnswer";
  public static final String EMPTY_ANSWER_MARKER = "##EmptyAnswer";
  public static final String EMPTY_ANSWER_DIV = "##EmptyAnswer</div>";
  public static final String EMPTY_ANSWER_TAG = ">##EmptyAnswer";
  public static final String URL_MARKER = "##Url#";
  public static final String CLIENT_DISPLAY_TEXT = "client.display.text";

  public static final String CHAT_INFO_REQUEST_TEXT = "Customer requested Chat Info";

  public static final String REMOVE = "remove";
  public static final String LAST_ITEM = "lastItem";
  public static final String RECEIPT = "receipt";
  public static final String QUICK_REPLY = "quickreply";
  public static final String CARD = "card";
  /**
   * FORM and INLINE are the defaults AutomatonInfo gives its widget type and widget view.
   */
  public static final String FORM = "form";
  public static final String INLINE = "inline";

  public static final String EXTERNAL_APP = "external.app";
  public static final String STATE_QUEUED = "queued";
  public static final String STATE_DENIED = "denied";
  public static final String STATE_ACCEPTED = "accepted";

  public static final String MESSAGE_TEXT = "messageText";
  public static final String MESSAGE_DATA = "messageData";

  public static final String SCRIPT_ID = "script.id";
  public static final String TIME_LOG = "time.log";
  public static final String TIMESTAMP = "timestamp";
  public static final String MESSAGE_TIMESTAMP = "messageTimestamp";

  public static final String STATE = "state";
  public static final String STATE_CLOSED = "closed";
  public static final String AGENT_IS_TYPING = "agentIsTyping";
  public static final String STATE_ASSIGNED = "assigned";
  public static final String DISPLAY_TEXT = "display.text";
  public static final String MEMBER_TYPE = "chatroom.member.type";

  public static final String TC_MODE = "tc.mode";
  public static final String TRANSFER = "transfer";

  /**
   * Same text as STATE_QUEUED, so a string comparison cannot tell the queued state from the queued
   * event.
   */
  public static final String QUEUED_EVENT = "queued";

  public static final String AUTOMATON_DATA = "automaton.data";
  public static final String AGENT_ID = "agentID";
  public static final String AGENT_ALIAS = "agent.alias";
  public static final String STATE_ONLINE = "online";
  public static final String STATE_OFFLINE = "offline";
  public static final String STATE_BUSY = "busy";
  /**
   * Ends with the opening quote of an attribute value, so appending an id and a closing quote
   * yields data-automaton-id="id".
   */
  public static final String AUTOMATON_ID_ATTR = "data-automaton-id=\"";

  public static final String START_CALL_TEXT = "Start call";
}
