/*
 * Builds a vertical column of themed checkboxes, one per CheckboxProperty item, and keeps each
 * item's selected flag in step with its box. If the props are disabled, the view is greyed out at
 * construction and never registered. Otherwise any enable condition is evaluated once and the view
 * registers with the session's control registry: by the condition key when there is one, plainly
 * when there is not. A click resets the tint, notifies an optional ItemClickListener, writes the
 * checked state back to the item and dispatches a change event. Going GONE resets the props and
 * boxes and dispatches a control event.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import automaton.UiHelper;
import conditions.ConditionRef;
import app.events2.EventDispatcher;
import app.render.ControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.CheckboxProperty;
import app.ui.ComponentProps;
import app.ui.StyleProps;

import com.ixnotec.chat.R;

import java.util.ArrayList;

public class ArMarkerView extends LinearLayout implements View.OnClickListener, ControlRegistry.Control {

    /**
     * Cast from the ComponentProps passed in; construction throws ClassCastException if they are
     * not a CheckboxProperty.
     */
    public CheckboxProperty props;
    /**
     * Same order as props.getItems(); filled only by createCheckboxes and walked by
     * setEnabledState, resetCheckboxes and updateColors.
     */
    public ArrayList<AppCompatCheckBox> checkBoxes = new ArrayList<>();
    public ItemClickListener itemClickListener;
    /**
     * Set only when the props are not disabled at construction, so it stays null otherwise;
     * onTriggered reads its expression.
     */
    public ConditionRef rule;

    public interface ItemClickListener {
        void onItemClick(View view);
    }

    public ArMarkerView(@NonNull Context context, ComponentProps props) {
        this(context, null, props);
    }

    public ArMarkerView(@NonNull Context context, @Nullable AttributeSet attrs, ComponentProps props) {
        this(context, attrs, 0, props);
    }

    public ArMarkerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, ComponentProps props) {
        // Wraps the context in the container style theme so this layout and the boxes built from
        // getContext() use that theme.
        super(new ContextThemeWrapper(context, R.style.GuideCheckboxContainerDefault_GuideCheckboxContainer), attrs, R.style.GuideCheckboxContainerDefault_GuideCheckboxContainer);
        this.props = (CheckboxProperty) props;

        setOrientation(LinearLayout.VERTICAL);
        // Boxes must exist before the enabled state below is applied, because setEnabledState only
        // touches boxes already in checkBoxes.
        createCheckboxes();
        if (this.props.isDisabled()) {
            setEnabledState(false);
            setAlpha(0.5f);
        } else {
            rule = this.props.getEnableCondition();
            if (rule != null) {
                // The starting enabled state comes from evaluating the condition now; registering
                // under the condition key lets the registry reach this Control by that key.
                setEnabledState(evaluateCondition(rule.getExpression()));
                props.getSession().getControlRegistry().registerForCondition(rule.getKey(), this);
            } else {
                props.getSession().getControlRegistry().registerControl(this);
            }
        }
    }

    /**
     * Delegates to the UiHelper singleton and evaluates the expression against this component's
     * session; true means enabled.
     */
    private boolean evaluateCondition(String expression) {
        return UiHelper.getInstance().isExpressionTrue(
                expression,
                props.getSession());
    }

    /**
     * Runs from onAttachedToWindow, once the parent has assigned layout params, and assumes they
     * are LinearLayout params. Only the left margin is replaced, converted from dp by dpToPx; top,
     * right and bottom keep their current values.
     */
    private void applyMargin() {
        if (props.getStyle().contains(StyleProps.marginLeftKey)) {
            LinearLayout.LayoutParams params = (LayoutParams) getLayoutParams();
            params.setMargins(ViewStyleHelper.dpToPx(getContext(),
                    (int) props.getStyle().get(StyleProps.marginLeftKey)),
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin);
        }
    }

    /**
     * Changes each box individually; the container's own enabled flag is left as is.
     */
    private void setEnabledState(boolean enabled) {
        for (AppCompatCheckBox box : checkBoxes) {
            box.setEnabled(enabled);
        }
    }

    /**
     * Each box gets the item's value as text, this view as click listener, the item itself as tag
     * so onClick can write back to it, and item.selected as its first checked state. Calling it
     * again appends a second full set, because nothing is cleared first.
     */
    public final void createCheckboxes() {
        for (CheckboxProperty.CheckboxItem checkboxItem : props.getItems()) {
            AppCompatCheckBox item = new AppCompatCheckBox(
                    new ContextThemeWrapper(
                            getContext(),
                            R.style.GuideCheckboxItemDefault_GuideCheckBox),
                    null,
                    R.style.GuideCheckboxItemDefault_GuideCheckBox);
            item.setText(checkboxItem.value);
            addView(item);
            item.setOnClickListener(this);
            item.setTag(checkboxItem);
            item.setChecked(checkboxItem.selected);
            checkBoxes.add(item);
        }
    }

    /**
     * Restores the non-error tint and unchecks each box; the items' selected flags are not changed
     * here.
     */
    public void resetCheckboxes() {
        updateColors(false);
        for (AppCompatCheckBox box : checkBoxes) {
            box.setChecked(false);
        }
    }

    /**
     * Re-evaluates the enable condition against the session's current state and applies the result
     * to every box.
     */
    @Override
    public void onTriggered() {
        setEnabledState(evaluateCondition(rule.getExpression()));
    }

    /**
     * Disables the boxes and also marks the props disabled, so the model matches the faded view.
     */
    @Override
    public void onCleared() {
        setEnabledState(false);
        props.setDisabled(true);
        setAlpha(0.5f);
    }


    /**
     * One tint list per box. The checked entry is listed first and the empty state set matches
     * every other state, and the first matching entry wins. Both entries hold the same colour, so
     * the tint depends only on showError and not on whether a box is checked.
     */
    public void updateColors(boolean showError) {
        final int[][] ITEM_STATES = {
                new int[]{android.R.attr.state_checked},
                new int[]{},
        };
        int[] ITEM_COLORS = showError ?
                new int[]{
                        Color.parseColor("#8A0302"),
                        Color.parseColor("#8A0302"),
                } :
                new int[]{
                        Color.parseColor("#007BFE"),
                        Color.parseColor("#007BFE"),
                };
        for (AppCompatCheckBox box : checkBoxes) {
            CompoundButtonCompat.setButtonTintList(box, new ColorStateList(ITEM_STATES, ITEM_COLORS));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyMargin();
    }

    /**
     * CompoundButton toggles before it calls the click listener, so isChecked already gives the
     * new value here. Steps in order: reset the tint, notify the listener, store the state on the
     * tagged item, then dispatch a change event only if an event key is set.
     */
    @Override
    public void onClick(View v) {
        updateColors(false);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v);
        }
        CheckboxProperty.CheckboxItem item = (CheckboxProperty.CheckboxItem) v.getTag();
        item.selected = ((CheckBox) v).isChecked();
        if (props.getEventKey() != null)
            EventDispatcher.dispatchChange(
                    props.getEventKey(),
                    props.getSession());
    }

    /**
     * Only GONE resets; INVISIBLE keeps the state. This also fires when an ancestor's visibility
     * changes, so hiding the enclosing field resets the boxes too.
     */
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == GONE) {
            props.reset();
            resetCheckboxes();
            if (props.getEventKey() != null) {
                EventDispatcher.dispatchControlEvent(
                        props.getEventKey(),
                        props.getSession());
            }
        }
    }

    /**
     * Holds one listener; a new call replaces the previous one.
     */
    public void setItemClick(ItemClickListener itemClick) {
        this.itemClickListener = itemClick;
    }
}
