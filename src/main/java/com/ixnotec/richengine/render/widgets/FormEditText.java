/*
 * Form text input that takes its keyboard type, hint, enabled state and change events from
 * InputProperty, and for the "date" type rewrites each keystroke into a fixed ten-slot mask. The
 * constructor registers the field with the scope's controls, by rule name when a rule exists, so
 * onTriggered and onCleared can later switch it on or off. Every edit passes through maskWatcher:
 * onTextChanged updates dateChars through applyMask, then afterTextChanged replaces the whole text
 * with the formatted mask, copies the result into props and, when trackText is set, dispatches a
 * change event.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import automaton.UiHelper;
import com.ixnotec.chat.R;
import app.events2.EventDispatcher;
import app.render.ControlRegistry;
import app.rules.ConditionRef;
import app.ui.ComponentProps;
import app.ui.InputProperty;

public class FormEditText extends AppCompatEditText implements View.OnFocusChangeListener, ControlRegistry.Control {

    private ConditionRef visibilityRule;

    private InputProperty props;
    private String valueText;
    /**
     * Notified at the start of every afterTextChanged, before the date mask rewrites the text.
     */
    private FormEditText.EditTextChangeListener textChangeListener;
    private int inputType;
    /**
     * When true, afterTextChanged replaces the text with the date mask; initDateMask turns it on
     * for the "date" type and setFormatEnabled can change it later.
     */
    private boolean formatEnabled;
    /**
     * True when props carries an event whose type is null or ON_TEXT_CHANGED; then each edit
     * dispatches a change event, and clearing on GONE dispatches a control event.
     */
    private boolean trackText = false;

    /**
     * Ten slots: 0-1 first field, 2 separator, 3-4 second field, 5 separator, 6-9 year; unset
     * slots hold '\0'. Stays null unless the type is "date".
     */
    private volatile char[] dateChars;
    /**
     * Upper bounds for the first and second two-digit fields: 31 then 12 by default, swapped to 12
     * then 31 when the date format starts with "m".
     */
    private int firstMax = 31;
    private int secondMax = 12;

    public FormEditText(Context conext, ComponentProps props) {
        this(conext, null, props);
    }

    public FormEditText(Context context, AttributeSet attrs, ComponentProps compProps) {
        this(context, attrs, 0, compProps);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr, ComponentProps componentProps) {
        super(context, attrs, R.attr.GuideEditStyle);
        // The cast requires callers to pass an InputProperty; any other ComponentProps throws
        // ClassCastException here.
        this.props = (InputProperty) componentProps;
        valueText = componentProps.getValue();
        setFocusableInTouchMode(true);
        setFocusable(true);
        setType(this.props.getType());
        setOnFocusChangeListener(this);
        if (this.props.getText() != null) {
            this.setText(this.props.getText());
        }
        this.setHint(this.props.getHint());
        // A disabled field is never registered with the scope's controls, so rule triggers and
        // clears do not reach it.
        if (this.props.isDisabled()) {
            setEnabledState(false);
        } else {
            // With a rule, the initial enabled state is its condition evaluated now, and
            // registering under the rule's name lets onTriggered re-evaluate it when that rule
            // fires.
            visibilityRule = this.props.getRule();
            if (visibilityRule != null) {
                setEnabledState(evaluateCondition(visibilityRule.getCondition()));
                componentProps.getScope().getControls().register(visibilityRule.getName(), this);
            } else {
                componentProps.getScope().getControls().addControl(this);
            }
        }
        initDateMask(this.props.getType(), this.props.getDateFormat());
        // The watcher is added after the initial setText, so preset text is neither masked nor
        // written back into props.
        addTextChangedListener(maskWatcher);
        trackText = ((this.props.getEvent() != null && this.props.getEvent().getType() == null) || (this.props.getEvent() != null && this.props.getEvent().getType().equals(EventDispatcher.EventType.ON_TEXT_CHANGED)));
        // Wraps onFocusChange; on gaining focus it checks again 10 ms later and requests focus
        // back if the view lost it in between.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, boolean hasFocus) {
                FormEditText.this.onFocusChange(view, hasFocus);
                if (hasFocus) {
                    view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!view.hasFocus()) {
                                    view.requestFocus();
                                }
                            }

                        }, 10
                    );
                }
            }
        });
    }

    /**
     * Null or an unlisted type such as "text" keeps plain text. Example: "email" gives
     * TYPE_CLASS_TEXT with the email-address variation.
     */
    private void setType(String type) {
        int androidType = InputType.TYPE_CLASS_TEXT; //0x00000001
        if (type != null) {
            switch (type) {
                case "email":
                    androidType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS; //0x00000021
                    break;
                case "number":
                    androidType = InputType.TYPE_CLASS_NUMBER; //0x00000002
                    break;
                case "phone":
                    androidType = InputType.TYPE_CLASS_PHONE; //0x00000003
                    break;
                case "date":
                    androidType = InputType.TYPE_CLASS_DATETIME; //0x00000004
                    break;
            }
        }
        this.inputType = androidType;
        setInputType(this.inputType);
    }

    @Override
    public void onTriggered() {
        setEnabledState(evaluateCondition(visibilityRule.getCondition()));
    }

    @Override
    public void onCleared() {
        setEnabledState(false);
        props.setCleared(true);
    }

    private boolean evaluateCondition(String expression) {
        return UiHelper.getInstance().isExpressionTrue(expression, props.getScope());
    }

    public void setInlineError(String error) {
        setError(error);
    }

    public void clearError() {
        setError(null);
    }

    public void setFormatEnabled(boolean isFormatEnabled) {
        this.formatEnabled = isFormatEnabled;
    }

    private void setEnabledState(boolean isEnabled) {
        setEnabled(isEnabled);
    }

    private void initDateMask(String type, String format) {
        // Only the "date" type allocates the mask and turns formatting on; any other type leaves
        // dateChars null.
        if (type != null && type.equals("date")) {
            dateChars = new char[10];
            formatEnabled = true;
            if (format != null && format.startsWith("m")) {
                firstMax = 12;
                secondMax = 31;
            }
        }
    }

    private void clearChars() {
        for (int i = 0; i < dateChars.length; i++) {
            dateChars[i] = '\0';
        }
    }

    private final TextWatcher maskWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            new StringBuilder().append(s).append(" ").append(start).append(" ").append(before).append(" ").append(count);
            if (formatEnabled) {
              applyMask(s, start, count);
            }
        }

        public void afterTextChanged(Editable s) {
            if (textChangeListener != null) textChangeListener.onChanged();
            if (formatEnabled) {
                // The watcher detaches itself around replace, because the replace would otherwise
                // fire onTextChanged and afterTextChanged again and loop.
                FormEditText.this.removeTextChangedListener(this);
                s.replace(0, s.length(), getFormattedText());
                FormEditText.this.addTextChangedListener(this);
            }

            // props receives the final text, masked or not, before any change event is dispatched.
            props.setValue(s.toString());
            if (trackText) {
                EventDispatcher.dispatchChange(props.getEvent(), props.getScope());
            }
        }

        private void applyMask(CharSequence s, int start, int count) {
            // Only single-character inserts (count 1) and deletions (count 0) inside the ten slots
            // touch dateChars; a multi-character paste leaves it unchanged, so afterTextChanged
            // puts the previous masked text back.
            if(start < 10) {
                if (count == 1) {
                    char currentChar = s.charAt(start);
                    // Only digits and separators are taken into the mask
                    if (!Character.isDigit(currentChar) && currentChar != '/') {
                        return;
                    }

                    // The checks below scan the whole array, not just the typed slot, so earlier
                    // fields are re-normalised on each keystroke. Example: typing 5 then / stores
                    // '5','/' and the leading-zero rule turns slots 0-2 into "05/"; "0/" becomes
                    // "01/".
                    dateChars[start] = currentChar;

                    // A separator in the first position is dropped
                    if (dateChars[0] == '/') {
                        dateChars[start] = '\0';
                    }

                    // A single digit before the first separator gets a leading zero
                    if (dateChars[1] == '/') {
                        dateChars[1] = dateChars[0] == '0' ? '1' : dateChars[0];
                        dateChars[0] = '0';
                        dateChars[2] = '/';
                    }

                    // A two digit first field out of range becomes 01
                    if (Character.isDigit(dateChars[0]) && Character.isDigit(dateChars[1])) {
                        // Example with default bounds: typing 4 then 5 gives 45, above firstMax
                        // 31, so slots 0-1 become "01" and slot 2 gets the separator.
                        int month = Integer.valueOf("" + dateChars[0] + dateChars[1]);
                        if (month == 0 || month > firstMax) {
                            dateChars[0] = '0';
                            dateChars[1] = '1';
                        }
                        dateChars[2] = '/';
                    }

                    // A separator at the start of the second field is dropped
                    if (dateChars[3] == '/') {
                        dateChars[start] = '\0';
                    }

                    // A single digit before the second separator gets a leading zero
                    if (dateChars[4] == '/') {
                        dateChars[4] = dateChars[3] == '0' ? '1' : dateChars[3];
                        dateChars[3] = '0';
                        dateChars[5] = '/';
                    }

                    // A two digit second field out of range becomes 01
                    if ((Character.isDigit(dateChars[3])) && (Character.isDigit(dateChars[4]))) {
                        int day = Integer.valueOf("" + dateChars[3] + dateChars[4]);
                        if (day == 0 || day > secondMax) {
                            dateChars[3] = '0';
                            dateChars[4] = '1';
                        }
                        dateChars[5] = '/';
                    }

                    // Separators typed in the year part are dropped
                    if ((start >= 6) && (s.charAt(start) == '/')) {
                        dateChars[start] = '\0';
                    }
                }
                // A deletion clears the slot at the cursor unless it holds a separator, so
                // backspacing over a / keeps it in the mask.
                if (count == 0) {
                    if (dateChars[start] != '/') {
                        dateChars[start] = '\0';
                    }
                }
            }
        }
    };

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On losing focus, ON_TEXT_FOCUS_OUT goes through dispatchIfEvent, then focus is cleared
        // and the soft keyboard hidden for the view's window.
        if (!hasFocus) {
            EventDispatcher.dispatchIfEvent(props, EventDispatcher.EventType.ON_TEXT_FOCUS_OUT, props.getScope());
            if (v != null) v.clearFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (v != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the base class's own key-up handling for
        // Enter.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            EventDispatcher.dispatchIfEvent(props, EventDispatcher.EventType.ON_KEY_ENTER, props.getScope());
            return false;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // When hidden with text present, props is reset and the text cleared; setText("") runs
        // maskWatcher, which writes the new text back into props.
        if (visibility == View.GONE) {
            if (!TextUtils.isEmpty(getText())) {
                props.reset();
                setText("");
                if (trackText) {
                    EventDispatcher.dispatchControlEvent(props.getEvent(), props.getScope());
                }
            }

        }
    }

    private String getFormattedText() {
        // Copies all ten slots, unset ones included; when the last two slots are both '/' the
        // final one is dropped.
        String text = String.copyValueOf(dateChars);
        if (text.subSequence(text.length() - 2, text.length()).equals("//")) {
            text = text.subSequence(0, text.length() - 1).toString();
        }
        return text;
    }

    public void setOnEditTextChange(EditTextChangeListener changeListener) {
        this.textChangeListener = changeListener;
    }

    public interface EditTextChangeListener {
        void onChanged();
    }

}
