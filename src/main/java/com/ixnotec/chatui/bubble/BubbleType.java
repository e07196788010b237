/*
 * Defines the kinds of chat bubble, each with an integer code, and maps each code back to its
 * constant through a static map that is filled once when the enum class initializes.
 */
package com.ixnotec.chatui.bubble;

import java.util.HashMap;
import java.util.Map;

public enum BubbleType {
    AGENT_MESSAGE(1),
    CUSTOMER_MESSAGE(2),
    TYPING_MESSAGE(3),
    SYSTEM_MESSAGE(4) ,
    AGENT_URL_MESSAGE(5),
    AGENT_CHART_MESSAGE(6),
    VIRTUAL_AGENT_MESSAGE(7),
    VIRTUAL_AGENT_MESSAGE_HEADER(8),
    AGENT_MESSAGE_WITH_HEADER(9),
    CUSTOMER_MESSAGE_WITH_HEADER(10)
    ;

    public static Map map = new HashMap<>();
    public  int value;

    BubbleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Looks a constant up by its integer code and returns null for a code that has none, such as 0
     * or 11.
     */
    public static BubbleType valueOf(int value) {
        return (BubbleType) map.get(value);
    }
    static {
        // Enum constants are built before this static block runs, so values() already holds every
        // constant.
        for (BubbleType bubbleType : BubbleType.values()) {
            map.put(bubbleType.value, bubbleType);
        }
    }
}
