/*
 * Renders RadioProps options as radio buttons and mirrors the checked option into the props'
 * selected index. Buttons get ids derived from their position, so onCheckedChanged turns the
 * checked id back into an index before firing ON_OPTION_CHANGED. An optional enabled rule toggles
 * every child button. It is evaluated at construction and again on each trigger callback. Hiding
 * the group with GONE resets the props and unchecks any checked button.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.RadioProps;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;

public class GuideRadioGroup extends RadioGroup implements android.widget.RadioGroup.OnCheckedChangeListener, EnableStateHandler.OnEnabledStateListener {
    public Context context;

    // The PropsBase for the RadioGroup containing all the radio button data
    public RadioProps radioProps;


    // Radio button ids are the option index offset by 1996
    private void addButton() {
        int i = 0;
        for (String str : radioProps.getOptions()) {
            RadioButton radioButton = new RadioButton(context, null, R.attr.GuideRadioStyle);
            radioButton.setText(str);
            this.addView(radioButton);
            // For example, the third option, at index 2, gets id 1998; onCheckedChanged subtracts
            // the same offset.
            radioButton.setId(i++ + 1996);
        }
        this.check(radioProps.getSelectedIndex() + 1996);
    }

    public GuideRadioGroup(Context context, PropsBase props) {
        this(context, null, props);
    }

    public GuideRadioGroup(Context context, AttributeSet attrs, PropsBase props) {
        super(context, attrs);
        this.context = context;
        radioProps = (RadioProps)props;
        // Buttons are added and the saved selection is checked before the listener is attached, so
        // restoring it fires no bus event.
        addButton();
        setOnCheckedChangeListener(this);

        // register the OnEnabledStateListener for when the engine triggers graph state
        Enabled enabled = props.getEnabled();
        if (enabled != null) {
            setEnabledState(checkEnabledCondition(enabled.getGuard()));
            EnableStateHandler.getInstance().setOnEnabledStateListener(enabled.getTrigger(), this);
        }

    }

    private boolean checkEnabledCondition(@NonNull String condition) {
        return GuideManager.getInstance().checkCondition(condition);
    }

    private void setEnabledState(boolean state) {
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setEnabled(state);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedButtonId) {
        // For example, a checked id of 1997 stores index 1.
        radioProps.setSelectedIndex(checkedButtonId - 1996);

        GlobalBus.fireEventWhenPresent(radioProps, GlobalBus.TYPE.ON_OPTION_CHANGED);
    }

    @Override
    public void onEnabledState() {
        // The enabled rule is read from the props again, since the constructor keeps it only in a
        // local variable.
        setEnabledState(checkEnabledCondition(radioProps.getEnabled().getGuard()));
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE resets answers. The props are reset before the loop and again for each checked
        // button, just before its event fires.
        if (visibility == View.GONE) {
            radioProps.reset();
            for (int i = 0; i < getChildCount(); i++) {
                if (((RadioButton)getChildAt(i)).isChecked()){
                    ((RadioButton) getChildAt(i)).setChecked(false);
                    radioProps.reset();
                    GlobalBus.fireEventWhenPresent(radioProps, GlobalBus.TYPE.ON_OPTION_CHANGED);
                }
            }
        }
    }
}
