/*
 * Renders a single-choice question from DropdownProps in a vertical container. From top to bottom
 * it holds an optional label, the radio group, optional helper text and an error line. Errors
 * reach the widget from ErrorRegistry through onError, which shows a message only when the control
 * id matches, and picking any item clears it again. Showing or hiding the error also switches the
 * group's active state. Hiding the widget clears the error too.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.ixnotec.chat.R;

import app.ui.ComponentProps;
import app.ui.DropdownProps;
import app.ui.StyleProps;
import app.render.ControlRegistry.Control;
import app.render.ErrorRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;

/**
 * This is widget will take {@link DropdownProps} and based on Layout
 * it will render {@link RadioGroupView} or {@link RadioButtonGroup}
 */
public class RadioGroupWidget extends LinearLayout implements NamedControlRegistry.ViewControl, Control, ErrorRegistry.ErrorListener {
    /**
     * Held as Resettable so that either group class fits. isInline tells which concrete class it
     * is.
     */
    public Resettable radioGroup;
    public DropdownProps props;
    public final LinearLayout container;
    public LabelView labelView;
    public LabelView errorView;

    public RadioGroupWidget(Context context, ComponentProps componentProps) {
        super(context);

        props = (DropdownProps) componentProps;
        ViewStyleHelper.setupVertical(this);

        container = new LinearLayout(context);
        ViewStyleHelper.setupVertical(container);
        labelView = getLabel();
        radioGroup = getRadioGroup();
        // The cast matches getRadioGroup, which uses the same isInline test, so the group is added
        // as the view it was built as.
        container.addView(isInline() ? (RadioGroupView)radioGroup : (RadioButtonGroup)radioGroup);
        setHelperText(context);

        applyTextStyle();
        addView(container);
        // This first call passes a real context and creates the error view. Later calls pass a
        // null context and rely on errorView already existing.
        updateError(context, null);
        // Only props with an error key listen for validation errors.
        if (props.getErrorKey() != null) {
            componentProps.getConcepts().getErrorRegistry().addListener(this);
        }
        setTag(R.id.STYLE_LOADED, true);

    }

    private RadioGroupView getFloatingRadioGroup() {
        RadioGroupView radioGroup = new RadioGroupView(getContext(), props);
        radioGroup.setOnItemClickListener(new RadioButtonGroup.ItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Any item click hides the current error and sets the group inactive.
                updateError(null, null);
            }
        });
        return radioGroup;
    }

    private RadioButtonGroup getGuideRadioGroup() {
        RadioButtonGroup radioGroup = new RadioButtonGroup(getContext(), props);
        radioGroup.setItemClick(new RadioButtonGroup.ItemClickListener() {
            @Override
            public void onItemClick(View view) {
                updateError(null, null);
            }
        });
        return radioGroup;
    }

    @Override
    public boolean onError(String controlID, String error) {
        // Only an error addressed to this props' id is shown. The boolean reports whether the id
        // matched.
        if (controlID.equals(props.getId())) {
            updateError(getContext(), error);
            return true;
        }
        return false;
    }

    public final boolean isInline() {
        // Any layout other than "inline" selects RadioButtonGroup. The layout value must be
        // non-null.
        return props.getLayout().equals("inline");
    }

    public void updateError(Context context, String error) {
        // The view is built once, with the context of the first call. Margins are edited after
        // addView, because only then does it have LinearLayout params; the 10 is a top gap in
        // pixels.
        if (errorView == null) {
            errorView = new LabelView(context, null, R.attr.GuideErrorStyle, error);
            container.addView(errorView);
            LayoutParams param = (LayoutParams) errorView.getLayoutParams();
            param.setMargins(0, 10, 0, 0);
        }
        // Both null and "" count as no error. The group's active flag follows whether an error is
        // shown.
        if(TextUtils.isEmpty(error)) {
            errorView.setVisibility(View.GONE);
            radioGroup.setActive(false);
        } else {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(error);
            radioGroup.setActive(true);
        }
    }

    @Override
    public void onTriggered() {
        //Nothing to do here
    }

    public final void applyAlignment() {
        // Alignment affects only the label. Any value other than center, right or left leaves the
        // label's gravity unchanged.
        if (props.getStyleProps().contains(StyleProps.textAlignKey)) {
            String alignment = (String) props.getStyleProps().get(StyleProps.textAlignKey);
            switch (alignment) {
                case "center":
                    labelView.setGravity(Gravity.CENTER);
                    break;
                case "right":
                    labelView.setGravity(Gravity.RIGHT);
                    break;
                case "left":
                    labelView.setGravity(Gravity.LEFT);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onStateChanged() {

    }

    public LabelView getLabel() {
        if (!TextUtils.isEmpty(props.getLabelText())) {
            LabelView label = new LabelView(getContext(), props.getLabelText());
            container.addView(label);
            LayoutParams params = (LayoutParams) label.getLayoutParams();
            // 5dp is converted to pixels for the label's bottom margin.
            int margin = ViewStyleHelper.dpToPx(getContext(), 5.0F);
            params.setMargins(0, 0, 0, margin);
            return label;
        }
        return null;
    }

    public Resettable getRadioGroup() {
        return isInline() ? getFloatingRadioGroup() : getGuideRadioGroup();
    }

    public void applyTextStyle() {
        if (props == null) return;
        // Without a label there is nothing to style, and this check also keeps applyAlignment away
        // from a null label.
        if (labelView == null) return;
        if (props.getStyleProps().contains(StyleProps.textKey)) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot read.
            int color = Color.parseColor((String) props.getStyleProps().get(StyleProps.textKey));
            labelView.setTextColor(color);
        }
        labelView.setTextStyle(props.getStyleProps());
        if (props.getStyleProps().contains(StyleProps.textSizeKey)) {
            // The stored size must be an Integer, and it is applied in sp.
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Integer) (props.getStyleProps().get(StyleProps.textSizeKey)));
        }
        applyAlignment();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // clear the error once the control is hidden
        if (visibility == GONE) {
            // Android also calls this when an ancestor's visibility changes, so hiding a parent
            // clears the error as well.
            updateError(null, null);
        }
    }

    public void setHelperText(Context context) {
        // Message(Helper text)
        if (!TextUtils.isEmpty(props.getHelpText())) {
            View helperTextView = new LabelView(context, null, R.style.GuideHelperDefault_GuideHelper, props.getHelpText());
            container.addView(helperTextView);
            LayoutParams layoutParams = (LayoutParams) helperTextView.getLayoutParams();
            // The helper text sits directly after the group, with no margins.
            layoutParams.setMargins(0, 0, 0, 0);
        }
    }

    public void setVisibilityState(boolean visibilityState) {
        setVisibility(visibilityState ? VISIBLE : GONE);
    }
}
