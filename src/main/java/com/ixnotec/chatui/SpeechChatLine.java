package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixnotec.chat.R;

import app.chat3.ArrowDirection;
import app.chat3.MessageType;

/**
 * A chat line drawn as a speech bubble: the bubble line styled from the SpeechChatLine attributes,
 * with the arrow on the customer's side for the customer's messages and on the agent's side for
 * the others, and none for typing and system lines. Written from its callers: the vendor's class
 * stands nowhere in the tree.
 */
public class SpeechChatLine extends BubbleChatLine {

    public SpeechChatLine(Context context) {
        this(context, null);
    }

    public SpeechChatLine(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpeechChatLine);
        readSpeechAttributes(a, context);
        a.recycle();
    }

    public void showMessage(MessageType messageType, String message) {
        ArrowDirection arrow = ArrowDirection.LEFT;
        if (messageType == MessageType.CUSTOMER_MESSAGE || messageType == MessageType.CUSTOMER_MESSAGE_WITH_HEADER) {
            arrow = ArrowDirection.RIGHT;
        } else if (messageType == MessageType.TYPING_MESSAGE || messageType == MessageType.SYSTEM_MESSAGE) {
            arrow = ArrowDirection.NONE;
        }
        showMessage(messageType, message, null, arrow);
    }
}
