package app.message;

import java.util.HashMap;
import java.util.Map;

public enum ChatEventType {

	/** The type chatline. */
	TYPE_CHATLINE("chatLine"),

	/** The type statechange. */
	TYPE_STATECHANGE("stateChange"),

	TYPE_CHATAUTHORIZED("chat.authorized"),

	TYPE_AUTOMATION_REQUEST("chat.automaton_request"),

	TYPE_MEMBER_CONNECTED("chatroom.member_connected"),

	TYPE_COMMAND("command"),

	TYPE_AUTOMATION_CHAT("chat.communication"),

	TYPE_MEMBER_LOST("chatroom.member_lost"),

	TYPE_FILE_UPLOAD("chat.fileUpload"),

	TYPE_CHAT_WEBCALL("chat.webCall"),

	TYPE_CHAT_COMMUNICATION_SYSTEM("chat.communication_system"),

	TYPE_CHAT_COMMUNICATION_QUEUE("chat.communication.queue"),

	TYPE_CHAT_COMMUNICATION_SURVEY("chat.communication.survey"), 
	
	TYPE_NINA_COUCH_TAKEOVER("nina.coach.chat.take.over");
	
	/** The value. */
	public String value;

	/** The Constant TYPES_BY_VALUE. */
	public static Map TYPES_BY_VALUE = new HashMap();

	/**
	 * Instantiates a new chat event type.
	 *
	 * @param value
	 *            the value
	 */
	ChatEventType(String value) {
		this.value = value;
	}

	/*
	 * Add any new value , to enum , this static block will take care of
	 * registering that into Map
	 */
	static {
		// Enum constants are constructed before this block runs, so values() is complete here and
		// new constants register themselves.
		ChatEventType[] eventTypes = ChatEventType.values();
		for (ChatEventType type : eventTypes) {
			TYPES_BY_VALUE.put(type.value, type);
		}
	}

	
	/**
	 * Returns null for unknown input. If two constants share a value, the later one wins.
	 */
	public static ChatEventType fromValue(String messageType) {
		return (ChatEventType) TYPES_BY_VALUE.get(messageType);
	}

	
	public String getValue() {
		return this.value;
	}
}
