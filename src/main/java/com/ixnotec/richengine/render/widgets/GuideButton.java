/*
 * Builds a themed text view that acts as a form button: it draws a rounded ButtonBackground, sizes
 * and colors it from the button props, and links it to the screen's rule registries so visibility
 * and enabled conditions are evaluated now and again each time a registry triggers it. Styling
 * sets layoutWidth, which onAttachedToWindow copies into the LinearLayout or Flexbox params the
 * parent gave, along with spacing margins. A click marks the props clicked and dispatches a reset,
 * cancel, end or change event to the screen depending on the action type.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.ixnotec.chat.R;

import app.rules.ConditionRef;
import app.rules.VisibilityCondition;
import app.events2.EventDispatcher;
import app.render.ControlRegistry;
import app.render.NamedControlRegistry;
import app.render.ViewStyleHelper;
import app.ui.ButtonProps2;
import app.ui.ComponentProps;
import automaton.UiHelper;

public class GuideButton extends AppCompatTextView implements View.OnClickListener, ControlRegistry.Control, NamedControlRegistry.ViewControl {

    /**
     * A GradientDrawable that also keeps its fill color, stroke width and stroke color in fields
     * so they can be read back; the setColor and setStroke overrides keep those fields in step
     * with what is drawn.
     */
    public static class ButtonBackground extends GradientDrawable {
        public static final int DEFAULT_CORNER_RADIUS = 4;
        public int strokeWidth = 1;
        public int strokeColor;
        public int fillColor;
        public Context context;

        public ButtonBackground(Context context) {
            super();
            this.context = context;
            // Starts with the primary button color as both fill and border, a stroke width passed
            // through ensureMinMargin, and equal corner radii from DEFAULT_CORNER_RADIUS through
            // dpToPx.
            this.setColor(context.getResources().getColor(R.color.guideButtonPrimary));

            strokeWidth = ViewStyleHelper.ensureMinMargin(context, strokeWidth);
            int cornerRadius = ViewStyleHelper.dpToPx(context, DEFAULT_CORNER_RADIUS);
            ((GradientDrawable) this.mutate()).setStroke(strokeWidth, context.getResources().getColor(R.color.guideButtonPrimary));
            ((GradientDrawable) this.mutate()).setCornerRadii(new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        }

        public int getStrokeColor() {
            return this.strokeColor;
        }

        public int getStrokeWidth() {
            return this.strokeWidth;
        }

        public int getFillColor() {
            return this.fillColor;
        }

        /**
         * Only records the color; the drawn stroke does not change until setStroke is called.
         */
        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }

        @Override
        public void setColor(int color) {
            super.setColor(color);
            this.fillColor = color;
        }

        @Override
        public void setStroke(int width, int color) {
            super.setStroke(width, color);
            // A width of 0 or less is recorded as 1dp. A positive width is recorded as given.
            this.strokeWidth = (width > 0) ? width : ViewStyleHelper.dpToPx(context, 1);
            this.strokeColor = color;
        }
    }

    public ButtonProps2 props;
    public ConditionRef enabledRule;
    public static String TAG = "g";
    public VisibilityCondition visibilityRule;
    public ButtonBorderStyler styler;

    public GuideButton(Context context, ComponentProps item) {
        this(context, null, item);
    }

    public GuideButton(Context context, ComponentProps item, int defStyleAttr) {
        this(context, null, defStyleAttr, item);
    }

    public GuideButton(Context context, AttributeSet attrs, ComponentProps item) {
        this(context, attrs, -1, item);
    }

    // Integer.MIN_VALUE means no width was chosen by a style
    public int layoutWidth = Integer.MIN_VALUE;

    public GuideButton(Context context, AttributeSet attrs, int defStyleAttr, ComponentProps item) {
        // The caller's context is wrapped in the default button style, and attrs and defStyleAttr
        // are not passed on, so that style is the base of every instance.
        super(new ContextThemeWrapper(context, R.style.GuideButtonDefault_GuideButtonView));
        ButtonProps2 button = (ButtonProps2)item;

        setText(button.getText());
        setOnClickListener(this);

        this.setTag(R.id.WIDGET_ID_KEY, button.getId());

        props = button;

        if (props != null) {
            setBackground(new ButtonBackground(getContext()));
            // STYLE_LOADED is tagged only when the props carry colors, since applyStyle returns
            // false without them.
            if(applyStyle(context)) {
                setTag(R.id.STYLE_LOADED, true);
            }

            //evaluate
            if ((visibilityRule = props.getVisibilityCondition()) != null) {
                // Visibility is applied once here; the button registers under the rule name for
                // later onTriggered2 calls only when it is not disabled, so a disabled button
                // keeps this first result.
                setVisibilityState(evaluateVisibility(this.visibilityRule.getExpression()));

                //register if not disabled
                if(!props.isDisabled()) {
                    props.getScreen().getNamedRegistry().register(this.visibilityRule.getName(), this);
                }
            }

            //enabled
            if(props.isDisabled()) {
                // A disabled button is dimmed and is not registered with the progress tracker
                // here.
                setEnabledState(false);
            } else if((enabledRule = props.getEnabledCondition()) != null) {
                // With an enabled rule the state is evaluated now and the button registers under
                // the rule name so onTriggered can re-evaluate it; without one it is added as a
                // plain control.
                setEnabledState(isEnabledCondition(enabledRule.getExpression()));
                item.getScreen().getProgressTracker().register(enabledRule.getName(), this);
            } else {
                item.getScreen().getProgressTracker().addControl(this);
            }

            //apply border style from node
            styler = new ButtonBorderStyler(this.getContext(), props);
            // The border styler receives the background after applyStyle has set the variant's
            // fill and stroke, so what it applies comes last.
            styler.applyBorder((ButtonBackground) getBackground());
        }
    }

    @Override
    public void onTriggered() {
        // Reads enabledRule, which is set only when the props have an enabled condition and the
        // button is not disabled.
        setEnabledState(isEnabledCondition(this.enabledRule.getExpression()));
    }

    @Override
    public void onCleared() {
        setEnabledState(false);
        props.setCleared(true);
    }

    private boolean isEnabledCondition(String expression) {
        return UiHelper.getInstance().isExpressionTrue(expression, props.getScreen());
    }

    @Override
    public void onTriggered2() {
        setVisibilityState(evaluateVisibility(this.visibilityRule.getExpression()));
    }

    public final boolean evaluateVisibility(String expression) {
        return UiHelper.getInstance().isExpressionTrue(expression, props.getScreen());
    }

    public boolean applyStyle(Context context) {
        // Without colors nothing is styled and layoutWidth stays Integer.MIN_VALUE, so
        // onAttachedToWindow keeps the width the parent gave.
        if (props.getColors() == null) {
            return false;
        }

        //set default width
        this.layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

        //apply the primary size of the button
        String size = props.getSize();
        if (size != null) {
            // Only "large" changes the size: 17sp text with 12dp horizontal and 10dp vertical
            // padding; any other size keeps the theme values.
            if (size.equals("large")) {
                this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                int horizontalPadding = ViewStyleHelper.dpToPx(context, 12);
                int verticalPadding = ViewStyleHelper.dpToPx(context, 10);
                this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            }
        }

        props.setContext(context);
        applyStyleVariant(props.getColors());
        return true;
    }

    /**
     * Picks fill, stroke, text color and width by variant: null or an unknown value gives a filled
     * wrap-content button, block fills and spans the parent, outline and outline-block get a
     * transparent fill with the color as stroke, and outline-block also spans the parent. Returns
     * false for null and block, true for the rest; applyStyle does not use the result.
     */
    public final boolean applyStyleVariant(ButtonProps2.ButtonColors colors) {
        String variant = props.getVariant();

        if (variant == null) {
            setDefaultStyle(colors);
            return false;
        }

        switch (variant) {
              case "block":
                this.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                setDefaultStyle(colors.getColor());
                this.setTextColor(Color.parseColor(colors.getTextColor()));
                return false;
            case "outline-block":
                this.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                setOutline(colors.getColor());
                // The label takes textColor when the color set has that key, else the border
                // color, so by default an outline label matches its border.
                this.setTextColor(Color.parseColor(props.getColors().contains("textColor") ? colors.getTextColor() : colors.getBorderColor()));
                break;
            case "outline":
                // Outline keeps the WRAP_CONTENT width that applyStyle set before calling here.
                setOutline(colors.getColor());
                this.setTextColor(Color.parseColor(props.getColors().contains("textColor") ? colors.getTextColor() : colors.getBorderColor()));
                break;
            default:
                setDefaultStyle(colors);
                break;
        }
        return true;
    }

    private void setDefaultStyle(ButtonProps2.ButtonColors colors) {
        //set default width
        this.layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

        setDefaultStyle(colors.getColor());
        this.setTextColor(Color.parseColor(colors.getTextColor()));
    }

    private void setDefaultStyle(String color) {
        ButtonBackground bg = (ButtonBackground) getBackground().mutate();
        int colorInt = Color.parseColor(color);
        bg.setColor(colorInt);
        // Width 0 makes ButtonBackground record a 1dp stroke width, and the stroke uses the same
        // color as the fill.
        bg.setStroke(0, colorInt);
    }

    private void setEnabledState(boolean enabled) {
        setEnabled(enabled);
        // Disabled buttons are drawn at half opacity and enabled ones fully opaque.
        setAlpha(enabled ? 1.0f : 0.5f);
    }

    private void setOutline(String color) {
        // Only the fill is redrawn here; setStrokeColor records the color without calling
        // setStroke.
        ButtonBackground bg = (ButtonBackground) this.getBackground().mutate();
        bg.setColor(Color.TRANSPARENT);
        bg.setStrokeColor(Color.parseColor(color));
    }

    private void setVisibilityState(boolean visibilityState) {
        new StringBuilder().append("going to set visiblity to ").append(visibilityState);

        // The result is stored on the condition before visibility changes; GONE removes the button
        // from layout.
        props.getVisibilityCondition().setState(visibilityState);
        setVisibility(visibilityState ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds fresh LinearLayout params with the styled width, centered, with raw pixel margins of
     * 5 on the left, top and right and 10 at the bottom.
     */
    public void applyLayoutParams () {

        //apply layout params
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(layoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.setMargins(5, 5, 5, 10);
        this.setLayoutParams(layoutParams);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs once the parent has supplied params; only LinearLayout and Flexbox params are
        // adjusted.
        if (this.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)(this.getLayoutParams());

            if(layoutWidth != Integer.MIN_VALUE) {
                layoutParams.width = this.layoutWidth;
            }

            // Every button after the first child of a LinearLayout gets a 15px top margin, and
            // this call sets the other three margins to 0.
            if (((LinearLayout) getParent()).indexOfChild(this) > 0) {
                layoutParams.setMargins(0, 15, 0, 0);
            }
        }

        if (this.getLayoutParams() instanceof FlexboxLayout.LayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (FlexboxLayout.LayoutParams)(this.getLayoutParams());

            if(layoutWidth != Integer.MIN_VALUE) {
                layoutParams.width = this.layoutWidth;
            }

            int right = 15;
            int left = 0;
            // In a Flexbox each button gets 15px right and bottom margins, spacing buttons along a
            // row and between wrapped rows.
            layoutParams.setMargins(left, 0, right, 15);
        }
    }


    @Override
    public void onClick(View v) {
        // Clicked is recorded before any event is dispatched.
        props.setClicked(true);

        // A null action type becomes an empty string, so the comparisons below do not throw and
        // the change event branch is reached.
        String type = props.getActionType() != null ? props.getActionType() : "";

        if(type.equals("reset")) {
            EventDispatcher.sendFormReset(props.getScreen());
        } else if(type.equals("cancel")) {
            EventDispatcher.dispatchFormProps(props, props.getScreen());
        } else if(type.equals("end")) {
            EventDispatcher.sendResetEvent(props, props.getScreen());
        } else if(props.getChangeEvent() != null) {
            EventDispatcher.dispatchChange(props.getChangeEvent(), props.getScreen());
        }
    }

    public void setIcon(ButtonProps2.ButtonIcon icon) {
        // A null or empty icon name leaves the compound drawables as they are.
        if(!TextUtils.isEmpty(icon.getName())) {
            Drawable[] buttonImage = new Drawable[]{null, null, null, null};
            int indexFound = 0;

            // Slot 0 is start and slot 2 is end in the relative drawable order, so "right" puts
            // the icon after the text and any other position puts it before.
            switch (icon.getPosition()) {
                case "right":
                    indexFound = 2;
                    break;
            }

            // The icon is found by name among this package's drawable resources.
            Drawable drawable = getContext().getResources().getDrawable(getContext().getResources().getIdentifier(icon.getName(), "drawable", getContext().getPackageName()));
            buttonImage[indexFound] = drawable;
            setCompoundDrawablesRelativeWithIntrinsicBounds(buttonImage[0], buttonImage[1], buttonImage[2], buttonImage[3]);
            setCompoundDrawablePadding(ViewStyleHelper.dpToPx(getContext(), 5));
        }
    }
}
