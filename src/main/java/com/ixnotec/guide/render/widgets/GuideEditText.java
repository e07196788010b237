package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.store.nodestore.controls.InputProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;
import com.ixnotec.util.Util;

/**
 * Text field whose input type comes from the props type, and whose edits, focus loss, Enter key
 * and hiding are reported on the bus.
 */
public class GuideEditText extends AppCompatEditText implements
        View.OnFocusChangeListener, EnableStateHandler.OnEnabledStateListener {

    // Instance of the InputProps for this GuideEditText
    public InputProps inputProps;

    // Id for the guide input
    public String id;

    public Enabled enabled;

    public GuideEditText(Context context, PropsBase props) {
        this(context, null, props);

    }

    public GuideEditText(Context context, AttributeSet attrs, PropsBase props) {
        this(context, attrs, 0, props);

    }

    public GuideEditText(Context context, AttributeSet attrs, int defStyleAttr, PropsBase props) {
        // defStyleAttr is not used; the style always comes from GuideEditStyle.
        super(context, attrs, R.attr.GuideEditStyle);
        inputProps = (InputProps)props;
        id = props.getId();
        setHint(inputProps.getPlaceHolder());
        setFocusableInTouchMode(true);
        setFocusable(true);
        setType(inputProps.getType());
        setOnFocusChangeListener(this);
        // The stored text is restored before the watcher is added, so restoring it fires no
        // ON_TEXT_CHANGED.
        if (inputProps.getText() != null) {
            setText(inputProps.getText());
        }

        // register the OnEnabledStateListener
        enabled = inputProps.getEnabled();
        if (inputProps.getEnabled() != null) {
            setEnabledState(checkEnabledCondition(enabled.getGuard()));
            EnableStateHandler.getInstance().setOnEnabledStateListener(enabled.getTrigger(), this);
        }
        // Added last, so that nothing set in the constructor reaches the bus.
        addTextChangedListener(textWatcher);

    }

    /**
     * This method sets the input type matching the given field type.
     *
     * @param type The field type, or null for plain text
     */
    private void setType(String type) {
        int inputValue;
        // A null type, or any type not listed below, gives plain text input.
        if (type != null) {
            switch (type) {
                case "date":
                    inputValue = InputType.TYPE_CLASS_DATETIME;
                    break;
                case "number":
                    inputValue = InputType.TYPE_CLASS_NUMBER;
                    break;
                case "email":
                    inputValue = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                    break;
                case "phone":
                    inputValue = InputType.TYPE_CLASS_PHONE;
                    break;
                default:
                    inputValue = InputType.TYPE_CLASS_TEXT;
                    break;
            }
        } else {
            inputValue = InputType.TYPE_CLASS_TEXT;
        }
        // Apply the resolved input type
        setInputType(inputValue);
    }

    /**
     * Checks a the boolean condition contained in {@param condition} using the
     * {GuideManager}.
     *
     * @param condition The condition to check
     * @return Whether the Guide condition is true or false
     */
    private boolean checkEnabledCondition(String condition) {
        return GuideManager.getInstance().checkCondition(condition);
    }

    /**
     * This method sets the enabled state for this GuideEditText.  When set to
     * enabled, this EditText view can by used to gather user input; if false,
     * it is disabled from user use.
     *
     * @param state The state to set
     */
    private void setEnabledState(boolean state) {
        setEnabled(state);
    }

    /**
     * This function fires an Event when this EditText view loses focus.
     *
     * @param hasFocus False if the EditText view has lost focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus fires an event and hides the keyboard; gaining focus does nothing.
        if (!hasFocus) {
            GlobalBus.fireEventWhenPresent(inputProps, GlobalBus.TYPE.ON_TEXT_FOCUS_OUT);
            Util.hideKeyboard(v, getContext());
        }
    }

    @Override
    public void onEnabledState() {
        setEnabledState(checkEnabledCondition(enabled.getGuard()));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Enter fires ON_KEY_ENTER and returns false without passing the key-up to the superclass.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            GlobalBus.fireEventWhenPresent(inputProps, GlobalBus.TYPE.ON_KEY_ENTER);
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only a non-empty field is cleared, so hiding an empty one fires nothing. setText("")
        // also runs the watcher, so one clear fires ON_TEXT_CHANGED twice.
        if (visibility == View.GONE && inputProps.getText() != null
                && !inputProps.getText().isEmpty()) {
            inputProps.reset();
            setText("");
            GlobalBus.fireEventWhenPresent(inputProps, GlobalBus.TYPE.ON_TEXT_CHANGED);
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {

            // Every change, including a setText after construction, copies the whole text into the
            // props and fires ON_TEXT_CHANGED.
            inputProps.setText(arg0.toString());
            GlobalBus.fireEventWhenPresent(inputProps, GlobalBus.TYPE.ON_TEXT_CHANGED);
        }
    };


    public long delay = 2000;
    public long last_text_edit = 0;
}
