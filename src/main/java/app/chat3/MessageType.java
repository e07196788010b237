/*
 * Lists chat message kinds with fixed integer codes. The static block runs after every constant is
 * constructed, so each code is already set when it fills typesByCode, and fromCode becomes a
 * single map lookup.
 */
package app.chat3;

import java.util.HashMap;
import java.util.Map;

public enum MessageType {
    AGENT_MESSAGE(1), // агент прислал сообщение
    CUSTOMER_MESSAGE(2), // клиент прислал сообщение
    TYPING_MESSAGE(3),
    SYSTEM_MESSAGE(4),
    AGENT_URL_MESSAGE(5),
    AGENT_CHART_MESSAGE(6),
    VIRTUAL_AGENT_MESSAGE(7), // Виртуальный агент прислал сообщение
    VIRTUAL_AGENT_MESSAGE_HEADER(8), // Виртуальный агент прислал сообщение
    AGENT_MESSAGE_WITH_HEADER(9), // агент прислал сообщение
    CUSTOMER_MESSAGE_WITH_HEADER(10), // клиент прислал сообщение
    FORM_WIDGET_INLINE_MESSAGE(11),
    QUICK_WIDGET_INLINE_MESSAGE(12),
    CARD_WIDGET_INLINE_MESSAGE(13),
    RECEIPT_WIDGET_INLINE_MESSAGE(14),
    OTHER_WIDGET_INLINE_MESSAGE(15),
    FORM_WIDGET_INLINE_MESSAGE_SPEECH(16),
    QUICK_WIDGET_INLINE_MESSAGE_SPEECH(17),
    CARD_WIDGET_INLINE_MESSAGE_SPEECH(18),
    RECEIPT_WIDGET_INLINE_MESSAGE_SPEECH(19),
    OTHER_WIDGET_INLINE_MESSAGE_SPEECH(20),
    CHAT_HEADER(21),
    TRANSFER_START_MESSAGE(22),
    TRANSFER_CONNECTED_MESSAGE(23);


    /**
     * Keys are the boxed int codes; the codes are distinct, so each key maps to exactly one
     * constant.
     */
    public static Map typesByCode = new HashMap();
    public int code;
    static {
        for(MessageType type : MessageType.values()){
            typesByCode.put(type.code, type);
        }
    }
    MessageType(int value){
        this.code = value;
    }

    public static MessageType fromCode(int messageType) {
        // The int is boxed to Integer to match the keys, and an unknown code such as 0 returns
        // null.
        return (MessageType) typesByCode.get(messageType);
    }
    public int getCode(){ return code; }
}
