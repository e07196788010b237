/*
 * Builds a labeled text-input field: a vertical container holding an optional label, a
 * FormEditText, a hidden error text and an optional helper text, in that order. It takes
 * InputProperty props and registers itself for events when an event name is set. onError shows the
 * message when the field name matches, onTriggered and onCleared forward to the edit text, and
 * onTriggered2 shows or hides the field from its visibility expression. Any edit hides the error
 * again, as does the view becoming GONE.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.render.ControlRegistry;
import app.render.ErrorRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.InputProperty;
import app.ui.StyleProps;
import automaton.UiHelper;
import com.ixnotec.chat.R;

public class FormFieldView extends LinearLayout
        implements NamedControlRegistry.ViewControl, ControlRegistry.Control,
        ErrorRegistry.ErrorListener {
    
    /**
     * Created in createEditText; showErrorText touches it, so it must exist before the first
     * showErrorText call.
     */
    public FormEditText editText;
    public LinearLayout container;
    public InputProperty props;
    /**
     * Built once, on the first showErrorText call, and afterwards only shown, hidden or given new
     * text.
     */
    public LabelView errorTextView;
    
    public FormFieldView(Context context) {
        super(context);
    }
    
    public FormFieldView(final Context context,
            ComponentProps base) {
        super(context);
        props = (InputProperty) base;
        ViewStyleHelper.setupVertical(this);
        container = new LinearLayout(context);
        ViewStyleHelper.setupVertical(container);
        
        // The label is added to container, so container must already exist; the result may be
        // null.
        LabelView label = createLabel(context);
        container.addView(createEditText());
        // Creates the error view hidden; this needs editText, which the line above created.
        showErrorText(context, null);
        if (props.getEventName() != null) {
            base.getRegistry().getEvents().register(this);
        }
        
        setHelperText(context);
        setViewContext(label);
        addView(container);
        setTag(R.id.STYLE_LOADED, true);
    }
    
    /**
     * Evaluated by UiHelper against the props' registry.
     */
    private boolean evaluateCondition(String expression) {
        return UiHelper.getInstance().isExpressionTrue(expression, props.getRegistry());
    }
    
    /**
     * With a textAlign style, "right" and "center" set their gravity and any other value falls
     * back to LEFT; without the key the gravity is left unchanged.
     */
    private void applyTextAlignment(LabelView textView, StyleProps styleProps) {
        if (styleProps.contains(StyleProps.textAlignKey)) {
            String align = (String) styleProps.get2(StyleProps.textAlignKey);
            switch (align) {
                case "right":
                    textView.setGravity(Gravity.RIGHT);
                    break;
                case "center":
                    textView.setGravity(Gravity.CENTER);
                    break;
                default:
                    textView.setGravity(Gravity.LEFT);
                    break;
            }
        }
    }
    
    /**
     * Returns true only when the error is for this field's name, telling the caller it was
     * handled.
     */
    @Override
    public boolean onError(String fieldName, String error) {
        if (fieldName.equals(props.getName())) {
            showErrorText(getContext(), error);
            return true;
        }
        return false;
    }
    
    public final void applyEditorStyle() {
        ViewStyleHelper.applyBorder(getContext(), editText, props);
    }
    
    @Override
    public void onTriggered() {
        editText.onTriggered();
    }
    
    public final void refreshStyle() {
        applyEditorStyle();
        applyEditLayoutParams();
    }
    
    @Override
    public void onCleared() {
        editText.onCleared();
    }
    
    @Override
    public void onTriggered2() {
        String visibilityExpression = props.getVisibilityRule().getExpression();
        setVisibilityState(evaluateCondition(visibilityExpression));
    }
    
    /**
     * context is used only while the error view is still missing, so later calls may pass null.
     * Null or empty text hides the message and restores the normal background with no icon. Other
     * text shows it with an error icon at the right end and the error background.
     */
    public void showErrorText(Context context, String errorText) {
        if (errorTextView == null) {
            errorTextView = new LabelView(context, null, R.style.GuideErrorStyle, errorText);
            container.addView(errorTextView);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    errorTextView.getLayoutParams();
            params.setMargins(0, 10, 0, 0);
        }
        if (TextUtils.isEmpty(errorText)) {
            errorTextView.setVisibility(GONE);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            editText.setBackground(getContext().getResources()
                    .getDrawable(R.drawable.guide_edit_background));
        } else {
            errorTextView.setVisibility(VISIBLE);
            errorTextView.setText(errorText);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_error, 0);
            editText.setBackground(getContext().getResources()
                    .getDrawable(R.drawable.guide_edit_error_background));
        }
    }
    
    public FormEditText createEditText() {
        editText = new FormEditText(getContext(), props);
        // Any change clears the error; a null context is fine because the error view exists by
        // then.
        editText.setOnEditTextChange(new FormEditText.EditTextChangeListener() {
            @Override
            public void onChanged() {
                showErrorText(null, null);
            }
        });
        return editText;
    }
    
    /**
     * Applies the outline and padding only when the container has no background yet, so repeat
     * calls change nothing.
     */
    public final void setupContainerBackground() {
        if (container.getBackground() == null) {
            Resources resources = getContext().getResources();
            container.setBackground(ViewStyleHelper.createTransparentOutline(resources));
            // Add padding
            container.setPadding(25, 20, 25, 20);
        }
    }
    
    /**
     * Returns null and adds nothing when the label text is empty.
     */
    public LabelView createLabel(Context context) {
        if (!TextUtils.isEmpty(props.getLabelText())) {
            LabelView label = new LabelView(context, props.getLabelText());
            container.addView(label);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) label.getLayoutParams();
            params.setMargins(0, 0, 0, 20);
            return label;
        }
        return null;
    }
    
    public final void applyEditLayoutParams() {
        ViewStyleHelper.applyMargins(getContext(), (LinearLayout.LayoutParams) editText.getLayoutParams(), props);
    }
    
    public void setFormatEnabled(boolean useAdaptation) {
        editText.setFormatEnabled(useAdaptation);
    }
    
    /**
     * Border and margins are reapplied on every attach, then 5dp padding is set on the edit text.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshStyle();
        int padding = ViewStyleHelper.dpToPx(getContext(), 5);
        editText.setPadding(padding, padding, padding, padding);
    }
    
    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hide error text when this view is gone.
        if (visibility == GONE) {
            showErrorText(null, null);
        }
    }
    
    public void setHelperText(Context context) {
        if (!TextUtils.isEmpty(props.getHelperText())) {
            LabelView helperText = new LabelView(context, null, R.style.GuideHelpStyle,
                    props.getHelperText());
            container.addView(helperText);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    helperText.getLayoutParams();
            params.setMargins(0, 10, 0, 0);
        }
    }
    
    public void setText(String text) {
        editText.setText(text);
    }
    
    /**
     * Styles the label from the props' StyleProps; a null label or null styles skip everything.
     * The color goes through Color.parseColor, which throws IllegalArgumentException for a string
     * it cannot parse. The text size must be stored as an Integer and is used in sp.
     */
    public void setViewContext(LabelView textView) {
        StyleProps styleProps = props.getStyleProps();
        
        if (styleProps == null || textView == null) {
            return;
        }
        
        if (styleProps.contains(StyleProps.textKey)) {
            textView.setTextColor(Color.parseColor((String) styleProps.get2(StyleProps.textKey)));
        }
        
        if (styleProps.contains(StyleProps.textSizeKey)) {
            int textSize = (Integer) styleProps.get2(StyleProps.textSizeKey);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        
        textView.setTextStyle(styleProps);
        applyTextAlignment(textView, styleProps);
    }
    
    /**
     * Stores the state in the visibility rule, then sets VISIBLE or GONE; going GONE also hides
     * any error through onVisibilityChanged.
     */
    public void setVisibilityState(boolean visibilityState) {
        props.getVisibilityRule().setCurrentState(visibilityState);
        this.setVisibility(visibilityState ? VISIBLE : GONE);
        
    }
}
