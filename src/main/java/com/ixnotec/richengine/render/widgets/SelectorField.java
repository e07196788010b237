/*
 * Form field around a GuideSpinner. The outer messageContainer holds an optional label, then the
 * error label, then optionContainer with the spinner, then optional helper text. Errors arrive
 * through onError by field id. showError switches both the error label and the spinner's own error
 * display, and choosing an item or hiding the field clears it. On attach the outer container takes
 * margins from the props and the spinner gets 1 dp padding on each side.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import automaton.UiHelper;
import app.render.ControlRegistry;
import app.render.ErrorRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.SelectProperty;
import app.ui.StyleProps;

import com.ixnotec.chat.R;

public class SelectorField extends LinearLayout implements
        NamedControlRegistry.ViewControl,
        ControlRegistry.Control,
        ErrorRegistry.ErrorListener {
    /**
     * Holds only the spinner; it joins messageContainer after the label and error label are
     * already there.
     */
    public final LinearLayout optionContainer;
    /**
     * Outer column holding every visible child; its layout params get prop margins on each attach.
     */
    public final LinearLayout messageContainer;
    public GuideSpinner itemList;
    public SelectProperty props;
    public LabelView errorLabel;

    public SelectorField(final Context context, ComponentProps props) {
        super(context);
        this.props = (SelectProperty) props;
        ViewStyleHelper.setupVertical(this);
        messageContainer = new LinearLayout(context);
        ViewStyleHelper.setupVertical(messageContainer);
        optionContainer = new LinearLayout(context);
        ViewStyleHelper.setupVertical(optionContainer);
        LabelView label = createLabel(context);
        createItemList(context);
        // A null error creates the hidden error label now, before optionContainer is added, so
        // error text shows above the spinner.
        showError(context, null);
        if (this.props.getName() != null)
            props.getSession().getNamedControlRegistry().register(this);
        StyleProps style = this.props.getStyle();
        // Label styling runs only when the style exists and a label was created.
        if (style != null && label != null) {
            if (style.contains(StyleProps.textColorKey))
                label.setTextColor(Color.parseColor(
                        (String) style.get(StyleProps.textColorKey)));
            applyGravity(label, style);
            label.setTextStyle(style);
            if (style.contains(StyleProps.textSizeKey))
                label.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                        (Integer) style.get(StyleProps.textSizeKey));
        }
        // The option container goes in only after the error label, so the spinner follows it.
        messageContainer.addView(optionContainer);
        setHelperText(context);
        addView(messageContainer);
        setTag(R.id.STYLE_LOADED, true);
    }

    /**
     * Evaluates an expression against this field's session through the UiHelper singleton.
     */
    private boolean evaluateCondition(String expression) {
        return UiHelper.getInstance().isExpressionTrue(
                expression,
                props.getSession());
    }

    private void styleItemList() {
        ViewStyleHelper.applyBorder(getContext(), itemList, props);
    }

    /**
     * The cast assumes LinearLayout params, which holds because this field adds messageContainer
     * to itself; it runs on attach, after that add.
     */
    private void applyContainerParams() {
        LayoutParams params = (LayoutParams) messageContainer.getLayoutParams();
        ViewStyleHelper.applyMargins(getContext(), params, props);
    }

    /**
     * Does nothing when the key is absent; "center" and "right" map to their gravities, and any
     * other value falls back to LEFT.
     */
    private void applyGravity(LabelView property, StyleProps style) {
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
    public boolean onError(String fieldId, String error) {
        if (fieldId.equals(props.getId())) {
            showError(getContext(), error);
            return true;
        }
        return false;
    }

    @Override
    public void onTriggered() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onCleared() {
    }

    /**
     * Creates the error label on the first call only, with a 10 px raw-pixel top margin. Later
     * calls ignore the context. A null or empty error hides the label and turns off the spinner's
     * error display, and any other text shows both.
     */
    public void showError(Context context, String error) {
        if (errorLabel == null) {
            errorLabel = new LabelView(context, null, R.attr.GuideErrorStyle, error);
            messageContainer.addView(errorLabel);
            LinearLayout.LayoutParams params =
                    (LayoutParams) errorLabel.getLayoutParams();
            params.setMargins(0, 10, 0, 0);
        }
        if (TextUtils.isEmpty(error)) {
            itemList.setErrorVisible(false);
            errorLabel.setVisibility(GONE);
        } else {
            itemList.setErrorVisible(true);
            errorLabel.setVisibility(VISIBLE);
            errorLabel.setText(error);
        }
    }

    /**
     * Adds a label with a 20 px bottom margin only when the label text is non-empty. Otherwise it
     * returns null, and the constructor skips label styling.
     */
    public LabelView createLabel(Context context) {
        if (!TextUtils.isEmpty(props.getLabel())) {
            LabelView field = new LabelView(context, props.getLabel());
            messageContainer.addView(field);
            LinearLayout.LayoutParams params =
                    (LayoutParams) field.getLayoutParams();
            params.setMargins(0, 0, 0, 20);
            return field;
        }
        return null;
    }

    /**
     * Re-applies prop margins to the outer container; onAttachedToWindow calls it on every attach.
     */
    public final void refreshLayout() {
        applyContainerParams();
    }

    /**
     * Choosing an item clears the error. The listener passes getContext(), though the error label
     * already exists by then.
     */
    public GuideSpinner createItemList(Context context) {
        itemList = new GuideSpinner(context, props);
        itemList.setItemClick(
                new GuideSpinner.ItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        showError(getContext(), null);
                    }
                }
        );
        optionContainer.addView(itemList);
        return itemList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshLayout();
        itemList.setPadding(
                ViewStyleHelper.dpToPx(getContext(), 1),
                ViewStyleHelper.dpToPx(getContext(), 1),
                ViewStyleHelper.dpToPx(getContext(), 1),
                ViewStyleHelper.dpToPx(getContext(), 1)
        );
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only GONE clears the error; INVISIBLE keeps it.
        if (visibility == GONE) {
            showError(getContext(), null);
        }
    }

    /**
     * Added after optionContainer, so helper text sits at the bottom, and only when it is
     * non-empty.
     */
    public void setHelperText(Context context) {
        if (!TextUtils.isEmpty(props.getHelperText())) {
            LabelView field = new LabelView(
                    context, null, R.attr.GuideHelpStyle, props.getHelperText());
            messageContainer.addView(field);
            LinearLayout.LayoutParams params =
                    (LayoutParams) field.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * false means GONE, which also clears the error through onVisibilityChanged.
     */
    public void setVisibilityState(boolean state) {
        setVisibility(state ? VISIBLE : GONE);
    }
}
