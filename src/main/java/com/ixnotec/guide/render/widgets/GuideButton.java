/*
 * Renders a button control from ButtonProps and turns taps into guide bus events. The constructor
 * applies the props' text. When visible or enabled rules are present, it evaluates each rule's
 * guard once through GuideManager and registers this button with the matching singleton handler
 * under the rule's trigger. Later handler callbacks re-evaluate the same stored guard, so visible
 * and enabled must stay assigned after construction. A click first flags the props as clicked and
 * then fires one bus event chosen by the button type.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.render.util.VisibilityHandler;
import com.ixnotec.guide.store.nodestore.controls.ButtonProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;
import com.ixnotec.guide.store.nodestore.controls.utils.Visible;

public class GuideButton extends AppCompatButton implements
        View.OnClickListener, EnableStateHandler.OnEnabledStateListener, VisibilityHandler.OnVisibilityChangeListener  {

    public static String TAG = GuideButton.class.getSimpleName();

    // The ButtonProps for this button
    public ButtonProps buttonProps;

    public Visible visible;
    public Enabled enabled;

    public GuideButton(Context context, PropsBase props) {
        this(context, null, props);
    }

    public GuideButton(Context context, AttributeSet attrs, PropsBase props) {
        this(context, attrs, 0, props);
    }

    public GuideButton(Context context, AttributeSet attrs, int defStyleAttr, PropsBase props) {
        super(context, attrs, R.attr.GuideButtonStyle);
        // The cast means props must be a ButtonProps; any other PropsBase subtype throws
        // ClassCastException here.
        buttonProps = (ButtonProps)props;
        setText(buttonProps.getText());
        setOnClickListener(this);
        if (buttonProps != null){
            visible = buttonProps.getVisible();
            if (visible != null) {
                // The initial state is set before registering, so the button starts correct even
                // if the trigger never fires; a false guard hides it with GONE, which also frees
                // its layout space.
                setVisibilityState(checkVisibleCondition(visible.getGuard()));
                VisibilityHandler.getInstance().setOnVisibilityChangeListener(visible.getTrigger(), this);
            }
            enabled = buttonProps.getEnabled();
            if (enabled != null) {
                setEnabledState(checkEnabledCondition(enabled.getGuard()));
                EnableStateHandler.getInstance().setOnEnabledStateListener(enabled.getTrigger(), this);
            }
        }

    }


    /**
     * Checks a the boolean condition contained in {@param condition} using the
     * {GuideManager}.
     *
     * @param condition The condition to check
     * @return Whether the Guide condition is true or false
     */
    private boolean checkVisibleCondition(String condition) {
        return GuideManager.getInstance().checkCondition(condition);
    }


    private boolean checkEnabledCondition(String condition) {
        return GuideManager.getInstance().checkCondition(condition);
    }

    private void setEnabledState(boolean state) {
        setEnabled(state);
    }

    private void setVisibilityState(boolean state) {
        setVisibility(state ? View.VISIBLE : View.GONE);
    }



    /**
     * This method marks the button as clicked and fires the bus event
     * matching the button's type.
     */
    @Override
    public void onClick(View view) {
        // Set before any event fires, so bus listeners already see the button as clicked.
        buttonProps.setClicked(true);
        // Types are matched by exact, case-sensitive string comparison; any other value, for
        // example "submit", falls through to the generic ON_CLICK event.
        if (buttonProps.getType().equals("reset")) {
            GlobalBus.fireResetEvent();
        } else if (buttonProps.getType().equals("cancel")) {
            GlobalBus.fireCancelEvent(buttonProps, GlobalBus.TYPE.ON_CLICK);
        } else if (buttonProps.getType().equals("end")) {
            GlobalBus.fireEndEvent(buttonProps);
        } else {
            GlobalBus.fireEventWhenPresent(buttonProps, GlobalBus.TYPE.ON_CLICK);
        }
    }

    /**
     * This is in response to the enable handler.
     */
    @Override
    public void onEnabledState() {
        // Reached when the enabled trigger fires; the handler passes no value, so the guard is
        // evaluated again here.
        setEnabledState(checkEnabledCondition(enabled.getGuard()));
    }

    @Override
    public void onVisibilityChange() {
        setVisibilityState(checkVisibleCondition(visible.getGuard()));
    }
}
