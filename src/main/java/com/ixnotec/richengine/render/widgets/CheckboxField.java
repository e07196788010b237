/*
 * Wraps an ArMarkerView checkbox group in a vertical form field. The inner container's children
 * follow construction order: an optional label, the group, an error label and optional helper
 * text. Errors arrive through onError, matched by field id, and showError displays them and
 * switches the group's tint. Clicking any checkbox or hiding the field clears the error. Text
 * colour, size, style and alignment from the style props apply only to the label.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.render.ControlRegistry;
import app.render.ErrorRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.CheckboxProperty;
import app.ui.ComponentProps;
import app.ui.StyleProps;

import com.ixnotec.chat.R;

public class CheckboxField extends LinearLayout implements
        NamedControlRegistry.ViewControl,
        ControlRegistry.Control,
        ErrorRegistry.ErrorListener {
    /**
     * Inner column holding every child; the field adds only this container to itself, and only
     * after all children are in place.
     */
    public final LinearLayout container;
    public ArMarkerView checkBoxGroup;
    public CheckboxProperty props;
    public LabelView errorLabel;

    public CheckboxField(final Context context, ComponentProps props) {
        super(context);
        this.props = (CheckboxProperty) props;
        ViewStyleHelper.setupVertical(this);
        container = new LinearLayout(context);
        ViewStyleHelper.setupVertical(container);
        LabelView label = createLabel(context);
        createCheckboxGroup(context);
        // A null error creates the error label now, so it sits between the group and the helper
        // text, and it starts hidden.
        showError(context, null);
        // Only fields with a name join the named-control registry.
        if (this.props.getName() != null)
            props.getSession().getNamedControlRegistry().register(this);
        setHelperText(context);
        StyleProps style = this.props.getStyle();
        if (style != null && label != null) {
            if (style.contains(StyleProps.textColorKey))
                label.setTextColor(Color.parseColor((String) style.get(StyleProps.textColorKey)));
            label.setTextStyle(style);
            if (style.contains(StyleProps.textSizeKey))
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Integer) style.get(StyleProps.textSizeKey));
            applyGravity(label, style);
        }
        addView(container);
        setTag(R.id.STYLE_LOADED, true);
    }

    @Override
    public boolean onError(String fieldId, String error) {
        if (fieldId.equals(props.getId())) {
            showError(getContext(), error);
            return true;
        }
        return false;
    }

    /**
     * The click listener passes a null context. That is fine because the error label already
     * exists by then, and the context is only used when the label is created.
     */
    public ArMarkerView createCheckboxGroup(Context context) {
        checkBoxGroup = new ArMarkerView(context, props);
        checkBoxGroup.setItemClick(
                new ArMarkerView.ItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        showError(null, null);
                    }
                }
        );
        container.addView(checkBoxGroup);
        return checkBoxGroup;
    }

    /**
     * Creates the error label on the first call only, with a 10 px top margin in raw pixels rather
     * than dp; later calls ignore context. A null or empty error hides the label and sets the
     * non-error tint, and any other text is shown with the error tint.
     */
    public void showError(Context context, String error) {
        if (errorLabel == null) {
            errorLabel = new LabelView(context, null, R.attr.GuideErrorStyle, error);
            container.addView(errorLabel);
            LinearLayout.LayoutParams params =
                    (LayoutParams) errorLabel.getLayoutParams();
            params.setMargins(0, 10, 0, 0);
        }
        if (TextUtils.isEmpty(error)) {
            errorLabel.setVisibility(GONE);
            checkBoxGroup.updateColors(false);
        } else {
            errorLabel.setVisibility(VISIBLE);
            errorLabel.setText(error);
            checkBoxGroup.updateColors(true);
        }
    }

    @Override
    public void onTriggered() {
    }

    /**
     * Adds a label with a 20 px bottom margin only when the label text is non-empty. Otherwise it
     * returns null, and the constructor then skips all label styling.
     */
    public LabelView createLabel(Context context) {
        if (!TextUtils.isEmpty(props.getLabel())) {
            LabelView field = new LabelView(context, props.getLabel());
            container.addView(field);
            LinearLayout.LayoutParams params =
                    (LayoutParams) field.getLayoutParams();
            params.setMargins(0, 0, 0, 20);
            return field;
        }
        return null;
    }

    @Override
    public void onCleared() {

    }

    @Override
    public void onRefresh() {
    }

    /**
     * Does nothing when the key is absent; "center" and "right" map to their gravities, and any
     * other value falls back to LEFT.
     */
    public final void applyGravity(LabelView property, StyleProps style) {
        if (style.contains(StyleProps.textAlignKey)) {
            String alignKey = (String) style.get(StyleProps.textAlignKey);
            switch (alignKey) {
                case "center":
                    property.setGravity(Gravity.CENTER);
                    break;
                case "right":
                    property.setGravity(Gravity.RIGHT);
                    break;
                default:
                    property.setGravity(Gravity.LEFT);
                    break;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hiding clears any shown error; the null context is not used because the error label
        // already exists.
        if (visibility == GONE) {
            showError(null, null);
        }
    }

    /**
     * Added last, below the error label, and only when helper text is non-empty.
     */
    public void setHelperText(Context context) {
        if (!TextUtils.isEmpty(props.getHelperText())) {
            LabelView field = new LabelView(
                    context, null,
                    R.attr.GuideHelpStyle,
                    props.getHelperText());
            container.addView(field);
            LinearLayout.LayoutParams params =
                    (LayoutParams) field.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * false means GONE, which makes this view and the child group run their GONE handling: the
     * error is cleared and the checkboxes reset.
     */
    public void setVisibilityState(boolean state) {
        setVisibility(state ? VISIBLE : GONE);
    }
}
