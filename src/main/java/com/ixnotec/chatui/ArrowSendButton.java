/*
 * Implements a clickable image button that, when pressed, sends the text of a chat input field
 * through ChatInputHelper.sendFromInput. Styling comes from XML attributes. They are applied once,
 * by the two attribute-taking constructors: the arrow tint, the background color, an optional
 * rectangular border drawn in onDraw, and the id of the EditText to read from. The message and
 * error listeners sit in public fields and are passed along on each press. The enabled flag,
 * toggled by enable and disable, decides whether touches are handled at all.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnotec.chat.NuanceMessaging;
import com.ixnotec.chat.R;

import app.chat3.MessageListener;
import app.chatui.ChatInputHelper;
import app.network.ResultListener;

public class ArrowSendButton extends ImageView {
    public MessageListener customerMessageListener;
    public ResultListener errorListener;

    public Paint borderPaint;
    /**
     * Separate from View.isEnabled; when false, onTouchEvent returns false, so neither sending nor
     * normal click handling happens.
     */
    public boolean enabled = true;
    public int inputTextId;

    public ArrowSendButton(Context context) {
        super(context);
    }

    public void clearCustomerMessageListener() {
        customerMessageListener = null;
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ArrowSendButton);
        // mutate gives this button its own drawable state, so recoloring the layers does not
        // change other users of the arrow_button resource.
        LayerDrawable layerDrawable = (LayerDrawable) getResources().getDrawable(R.drawable.arrow_button).mutate();
        int arrowColor = a.getColor(R.styleable.ArrowSendButton_arrowColor, Color.WHITE);
        // Color.WHITE is -1 as an int, so the white default, or an explicit white, skips
        // recoloring and keeps the drawable's own colors; the same holds for the background and
        // border checks below.
        if (arrowColor != -1) {
            GradientDrawable bg1 = (GradientDrawable) ((RotateDrawable) layerDrawable.findDrawableByLayerId(R.id.arrow_button_bg1)).getDrawable();
            bg1.setColor(arrowColor);
            GradientDrawable bg2 = (GradientDrawable) ((RotateDrawable) layerDrawable.findDrawableByLayerId(R.id.arrow_button_bg2)).getDrawable();
            bg2.setColor(arrowColor);
        }
        int bgColor = a.getColor(R.styleable.ArrowSendButton_backgroundColor, Color.WHITE);
        if (bgColor != -1)
            setBackgroundColor(bgColor);

        int borderColor = a.getColor(R.styleable.ArrowSendButton_borderColor, Color.WHITE);
        float borderWidth = a.getDimension(R.styleable.ArrowSendButton_borderWidth, -1);
        // A border needs both a non-white color and a set width, since the width defaults to -1.
        if (borderColor != -1 && borderWidth != -1) {
            borderPaint = new Paint();
            borderPaint.setAntiAlias(true);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
        }
        int textInputId = a.getResourceId(R.styleable.ArrowSendButton_chatInputTextId, R.id.customer_input_editText);
        if (textInputId != -1)
            inputTextId = textInputId;
        setImageDrawable(layerDrawable);
        setClickable(true);
        // Recycled only after the last read, because the TypedArray must not be used afterwards.
        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderPaint != null)
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) {
            return false;
        }
        NuanceMessaging.getInstance();
        // Sending happens on ACTION_DOWN, at first contact rather than on release. If no view in
        // the window hierarchy has the configured id, the press sends nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (inputTextId != -1) {
                EditText inputText = (EditText) this.getRootView().findViewById(inputTextId);
                if (inputText != null) {
                    ChatInputHelper.sendFromInput(inputText, errorListener, customerMessageListener);
                }
            }
        }
        // Passing the event on keeps the view's normal pressed state and click handling.
        return super.onTouchEvent(event);
    }

    public void setOnCustomerMessage(MessageListener listener) {
        this.customerMessageListener = listener;
    }

    public void setOnErrorListener(ResultListener mListener) {
        this.errorListener = mListener;
    }

    public ArrowSendButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public ArrowSendButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }
}
