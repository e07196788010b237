/*
 * Renders a vertical list of checkboxes from CheckboxProps and keeps each item's checked flag in
 * step with the screen. Each box carries its item as its tag, so a click writes the box's new
 * state straight back to that item and then fires ON_ITEM_CHECKED with the whole props. An
 * optional enabled rule switches all boxes together. It is evaluated at construction and again on
 * each trigger callback. Hiding the view with GONE resets the props and unchecks the boxes.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.store.nodestore.controls.CheckboxProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;

import java.util.ArrayList;

public class GuideCheckView extends LinearLayout implements android.view.View.OnClickListener, EnableStateHandler.OnEnabledStateListener {

    // The CheckboxProps holding all of the checkbox items
    public CheckboxProps properties;

    public Enabled enabled;

    public ArrayList<CheckBox> boxes = new ArrayList<>();

    public GuideCheckView(@NonNull Context context, PropsBase props) {
        this(context, null, props);
    }

    public GuideCheckView(@NonNull Context context, @Nullable AttributeSet attrs, PropsBase props) {
        this(context, attrs, 0, props);
    }

    public GuideCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, PropsBase props) {
        super(new ContextThemeWrapper(context, R.style.GuideCheckboxContainerDefault_GuideCheckboxContainer), attrs, defStyleAttr, R.style.GuideCheckboxContainerDefault_GuideCheckboxContainer);

        properties = (CheckboxProps)props;

        setOrientation(LinearLayout.VERTICAL);

        // Boxes must be created before the enabled state is applied, because setEnabledState only
        // acts on the boxes list.
        addCheck();
        enabled = properties.getEnabled();
        if (enabled != null) {
            setEnabledState(checkEnabledCondition(enabled.getGuard()));
            EnableStateHandler.getInstance().setOnEnabledStateListener(enabled.getTrigger(), this);
        }
    }

    /**
     * Adds a child checkbox to this view for each item.
     */
    private void addCheck() {

        for (CheckboxProps.Item i: properties.getItems()) {

            // getContext() returns the themed wrapper passed to super, so each box is built with
            // the container's style.
            CheckBox check = new CheckBox(getContext(), null, R.attr.GuideCheckStyle);

            check.setText(i.value);
            addView(check);
            check.setOnClickListener(this);
            // The tag links the box back to its item for onClick; setChecked here runs before any
            // click happens, so restoring the saved state fires no bus event.
            check.setTag(i);
            check.setChecked(i.isChecked);
            boxes.add(check);
        }
    }

    private boolean checkEnabledCondition(@NonNull String condition) {
        return GuideManager.getInstance().checkCondition(condition);
    }

    private void setEnabledState(boolean state) {
        for(CheckBox b : boxes)
            b.setEnabled(state);
    }

    @Override
    public void onClick(View view) {
        CheckboxProps.Item tag = (CheckboxProps.Item) view.getTag();
        tag.isChecked = ((CheckBox)view).isChecked();
        System.out.println(((CheckboxProps.Item) view.getTag()).isChecked);
        GlobalBus.fireEventWhenPresent(properties, GlobalBus.TYPE.ON_ITEM_CHECKED);
    }

    @Override
    public void onEnabledState() {
        setEnabledState(checkEnabledCondition(enabled.getGuard()));
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE clears the answers; INVISIBLE leaves them alone. One event fires per box that
        // was checked, so two checked boxes give two events, each seeing the already reset props.
        if (visibility == View.GONE){
            properties.reset();
            for(CheckBox box : boxes) {
                if(box.isChecked()){
                    GlobalBus.fireEventWhenPresent(properties, GlobalBus.TYPE.ON_ITEM_CHECKED);
                    box.setChecked(false);
                }
            }
        }
    }
}
