/*
 * Lists incoming message kinds with their type strings. A received string is resolved back to its
 * constant through a lookup map, which is filled once when the enum class loads.
 */
package com.ixnotec.chat.constants;

import java.util.HashMap;
import java.util.Map;

public enum  MessageTypes {
    TYPE_CHATLINE("chatLine"),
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

    public String type;
    private MessageTypes(String type) {
        this.type = type;
    }
    /**
     * Keyed by each constant's type string. All the listed strings are distinct, so every constant
     * has exactly one entry.
     */
    public static Map map = new HashMap<String, MessageTypes>();
    static {
        for(MessageTypes messageTypes: MessageTypes.values()) {
            map.put(messageTypes.type, messageTypes);
        }
    }

    /**
     * Returns null for a string that no constant carries, such as an unknown message type.
     */
    public static MessageTypes getValueOf(String type) {
        return (MessageTypes)map.get(type);
    }

    public String getType() {
        return this.type;
    }
}
