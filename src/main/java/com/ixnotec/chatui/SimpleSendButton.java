/*
 * A tap runs send, which finds the input field by id in the same view tree and hands it, with the
 * listener set through setOnCustomerMessage, to ChatInputHelper.sendFromInput.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixnotec.chat.R;

import app.chat3.MessageListener;
import app.chatui.ChatInputHelper;

/**
 * The plain send button of the chat input: a tap sends what the customer typed in the input
 * (customer_input_editText), unless the button is disabled. Inactive, it shows dimmed.
 */
public class SimpleSendButton extends Button {

    public boolean enabled = true;
    public MessageListener messageListener;

    public SimpleSendButton(Context context) {
        this(context, null);
    }

    public SimpleSendButton(Context context, AttributeSet attrs) {
        // Uses the platform button style so it looks like a standard Button.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SimpleSendButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                send();
            }
        });
    }

    public final void send() {
        // This flag, not View.isEnabled, gates sending; the platform's enabled state is never
        // changed here.
        if (!enabled) {
            return;
        }
        EditText input = getRootView().findViewById(R.id.customer_input_editText);
        // Nothing is sent when the layout has no field with this id.
        if (input != null) {
            ChatInputHelper.sendFromInput(input, null, messageListener);
        }
    }

    public void disable() {
        enabled = false;
        setAlpha(0.5f);
    }

    public void enable() {
        enabled = true;
        setAlpha(1f);
    }

    /**
     * Dims only: the enabled flag stays as it is, so a tap still sends.
     */
    public void setInactive() {
        setAlpha(0.5f);
    }

    public void setOnCustomerMessage(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void release() {
        // After release, sends pass a null listener.
        messageListener = null;
    }
}
