/*
 * On/off switch inflated from switch_view whose checked state is mirrored into ToggleProperty.
 * Enabled switches join the scope's controls, where onCleared disables and dims them. A visibility
 * rule registers the widget under the rule's name so onRuleTriggered can show or hide it by
 * evaluating the condition and then re-sync the switch from props.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import automaton.UiHelper;
import com.ixnotec.chat.R;
import app.render.ControlRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.ToggleProperty;

public class SwitchWidget extends LinearLayout implements NamedControlRegistry.ViewControl, ControlRegistry.Control {

    final View container;

    Switch toggle;

    ToggleProperty props;

    public SwitchWidget(Context context, ComponentProps componentProps) {
        super(context);
        props = (ToggleProperty) componentProps;
        ViewStyleHelper.setupVertical(this);
        container = View.inflate(context, R.layout.switch_view, null);
        toggle = (Switch) container.findViewById(R.id.guide_switch);
        if (props.isActive()) {
            toggle.setChecked(true);
        }
        // The user's choice is kept in props, which onRuleTriggered re-syncs the switch from.
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                props.setActive(isChecked);
            }
        });
        // Disabled switches are dimmed to half opacity and never added to controls, though a
        // visibility rule still registers them.
        if (props.isDisabled()) {
            toggle.setEnabled(false);
            toggle.setAlpha(0.5f);
        } else {
            componentProps.getScope().getControls().addControl(this);
        }

        addView(container);

        setTag(R.id.STYLE_LOADED, true);
        if (props.getVisibilityRule() != null) {
            props.getScope().getNamedControls().register(props.getVisibilityRule().getName(), this);
        }
    }

    private boolean evaluateCondition(String expression) {
        return UiHelper.getInstance().isExpressionTrue(expression, props.getScope());
    }

    @Override
    public void onTriggered() {
    }

    @Override
    public void onCleared() {
        toggle.setEnabled(false);
        toggle.setAlpha(0.5f);
        props.setCleared(true);
    }

    @Override
    public void onRuleTriggered() {
        // Hidden means GONE, so the widget takes no space. The switch is then set from props,
        // which the check listener keeps in step with the user's last choice.
        setVisibilityState(evaluateCondition(props.getVisibilityRule().getCondition()));
        if (props.isActive()) {
            toggle.setChecked(true);
        } else {
            toggle.setChecked(false);
        }
    }

    public void setVisibilityState(boolean isVisible) {
        this.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
