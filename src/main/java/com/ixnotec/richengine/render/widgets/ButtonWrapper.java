/*
 * Centers a ButtonView inside a vertical wrapper and passes control callbacks through to it. The
 * constructor nests the button in an inner LinearLayout added to this view. On attach, that inner
 * layout takes the button's layoutWidth and centered gravity. The trigger, clear and background
 * methods all act on the button, not on the wrapper.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.ixnotec.chat.R;
import app.render.ControlRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ButtonProps2;
import app.ui.ComponentProps;

/**
 * Container that holds a ButtonView and centers it.
 */
public class ButtonWrapper extends LinearLayout implements ControlRegistry.Control, NamedControlRegistry.ViewControl {

    public final LinearLayout container;
    public ButtonProps2 buttonProps;
    public ButtonView button;

    public ButtonWrapper(Context context, ComponentProps base) {
        super(context);
        // The cast throws ClassCastException unless base is a ButtonProps2, while the button is
        // built from the uncast base.
        buttonProps = (ButtonProps2) base;

        ViewStyleHelper.setupVertical(this);

        container = new LinearLayout(context);
        ViewStyleHelper.setupVertical(container);
        button = new ButtonView(context, base);
        container.addView(button);
        addView(container);
        setTag(R.id.STYLE_LOADED, true);
    }

    public void initLayout() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onTriggered() {
        button.onTriggered();
    }

    @Override
    public void onCleared() {
        button.onCleared();
    }

    @Override
    public void onTriggered2() {
        button.onTriggered2();
    }

    public Drawable getButtonBackGround() {
        // getCurrent returns the drawable the background shows in its present state, such as one
        // entry of a state list.
        return button.getBackground().getCurrent();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // addView in the constructor has already given the inner layout LinearLayout params, so
        // this width change and the cast below both hold; the gravity centers the inner layout
        // within the wrapper.
        container.getLayoutParams().width = button.layoutWidth;
        ((LinearLayout.LayoutParams)container.getLayoutParams()).gravity = Gravity.CENTER;

    }

    public void setButtonBackground(Drawable drawable) {
        button.setBackground(drawable);
    }
}
