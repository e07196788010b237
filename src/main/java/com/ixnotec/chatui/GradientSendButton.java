/*
 * Draws a send button with a top-to-bottom gradient background styled from XML attributes, with an
 * optional border, corner radius and trailing arrow. When pressed, it looks up the linked message
 * field by resource id in its root view and hands it to `ChatInputHelper.sendFromInput`, together
 * with its message and error listeners. `disable()` and `enable()` toggle whether touches are
 * handled at all.
 */
package com.ixnotec.chatui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;

import com.ixnotec.chat.R;
import com.ixnotec.chat.NuanceMessaging;

import app.chatui.ChatInputHelper;
import app.network.ResultListener;
import app.chat3.MessageListener;

public class GradientSendButton extends Button {

    public boolean enabled = true;
    public int chatInputId;
    public MessageListener messageListener;
    public ResultListener errorListener;

    public void clearOnCustomerMessage()
    {
        this.messageListener = null;
    }

    public GradientSendButton(Context context) {
        super(context);
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GradientSendButton);
        // If the attributes are absent, the colors fall back to the library's light green at the
        // top and green at the bottom.
        int bgColor1 = typedArray.getColor(
                R.styleable.GradientSendButton_startColor, getResources().getColor(R.color.nuan_light_green));
        int bgColor2 = typedArray.getColor(
                R.styleable.GradientSendButton_endColor, getResources().getColor(R.color.nuan_green));

        int[] gradientColors = {bgColor1, bgColor2};

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        setBackgroundDrawable(gradientDrawable);

        // -1 marks an unset attribute; a border is drawn only when a color is given, with a width
        // defaulting to 5 px.
        int borderColor = typedArray.getColor(R.styleable.GradientSendButton_borderColor, -1);
        if(borderColor != -1) {
            gradientDrawable.setStroke((int)typedArray.getDimension(R.styleable.GradientSendButton_borderWidth, 5f), borderColor);
        }
        float radius = typedArray.getDimension(R.styleable.GradientSendButton_borderRadius, -1f);
        if(radius != -1) {
            gradientDrawable.setCornerRadius(radius);
        }

        if (typedArray.getBoolean(R.styleable.GradientSendButton_rightArrowAfterLabel, false)) {
            setText(getText() + " ⟩");
        }

        // Defaults to the standard customer input field's id, so the button works in the stock
        // layout without this attribute.
        chatInputId = typedArray.getResourceId(R.styleable.GradientSendButton_chatInputTextId, R.id.customer_input_editText);

        typedArray.recycle();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button returns false without calling the superclass, so it neither sends nor
        // shows press feedback or clicks.
        if (!enabled) {
            return false;
        }
        NuanceMessaging nuanceMessaging = NuanceMessaging.getInstance();
        int action = event.getAction();

        // Sends on press-down rather than on release, once per touch sequence. The superclass
        // still gets the event for normal pressed-state handling.
        if(action == MotionEvent.ACTION_DOWN) {
            if(chatInputId != -1) {
                EditText messageInput = getRootView().findViewById(chatInputId);
                if(messageInput != null)
                    ChatInputHelper.sendFromInput(messageInput, errorListener, messageListener);
            }
        }

        return super.onTouchEvent(event);
    }

    public void setOnCustomerMessage(MessageListener messageListener)
    {
        this.messageListener = messageListener;
    }

    public void setOnErrorListener(final ResultListener mListener)
    {
        errorListener = mListener;
    }

    public GradientSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor skips this, leaving the default background and
        // `chatInputId` at 0.
        applyAttributes(attrs);
    }

    public GradientSendButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }
}
