/*
 * Turns the GreenButton XML attributes into the button's look once, during construction: a
 * background, elevation, shadow colours and padding. The background is a StateListDrawable with an
 * optional disabled entry placed ahead of a catch-all enabled one, because a state list uses its
 * first matching entry. Only the constructors given an AttributeSet read anything.
 */
package com.alraro.app.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.alraro.app.R;

/**
 * The app's filled action button. Its look comes from the GreenButton attributes: a solid colour
 * or a start/center/end gradient, a corner radius, a colour while disabled, an elevation with its
 * shadow colour, and an inner padding. Without a colour or gradient the button keeps the
 * background of its style.
 */
public class GreenButton extends AppCompatButton {

    /**
     * Buttons made in code have no attributes to read, so they keep their style's background.
     */
    public GreenButton(Context context) {
        super(context);
    }

    public GreenButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBackground(attrs);
    }

    public GreenButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground(attrs);
    }

    private void initBackground(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Only read from here on, and recycled at the end of the method.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GreenButton);
        // Defaults to 0, which gives square corners. The same radius is used for both the enabled
        // and the disabled drawables.
        float cornerRadius = typedArray.getDimension(R.styleable.GreenButton_corner_radius, 0f);

        GradientDrawable enabled = null;
        // A gradient needs both start and end, and it wins over solid_color. A start alone falls
        // through to the solid colour check.
        if (typedArray.hasValue(R.styleable.GreenButton_gradient_start)
                && typedArray.hasValue(R.styleable.GreenButton_gradient_end)) {
            int start = typedArray.getColor(R.styleable.GreenButton_gradient_start, 0);
            int end = typedArray.getColor(R.styleable.GreenButton_gradient_end, 0);
            // Example: start, center and end give three evenly spaced stops from left to right.
            // Without center, the two colours blend across the full width.
            int[] colors = typedArray.hasValue(R.styleable.GreenButton_gradient_center)
                    ? new int[]{start, typedArray.getColor(R.styleable.GreenButton_gradient_center, 0), end}
                    : new int[]{start, end};
            enabled = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        } else if (typedArray.hasValue(R.styleable.GreenButton_solid_color)) {
            enabled = new GradientDrawable();
            enabled.setColor(typedArray.getColor(R.styleable.GreenButton_solid_color, 0));
        }
        if (enabled != null) {
            enabled.setCornerRadius(cornerRadius);
            StateListDrawable background = new StateListDrawable();
            if (typedArray.hasValue(R.styleable.GreenButton_disabled_bg_color)) {
                GradientDrawable disabled = new GradientDrawable();
                disabled.setColor(typedArray.getColor(R.styleable.GreenButton_disabled_bg_color, 0));
                disabled.setCornerRadius(cornerRadius);
                // The negative state id matches when the button is disabled. It must be added
                // before the empty state set, which matches every state.
                background.addState(new int[]{-android.R.attr.state_enabled}, disabled);
            }
            background.addState(new int[]{}, enabled);
            setBackground(background);
        }

        if (typedArray.hasValue(R.styleable.GreenButton_button_elevation)) {
            setElevation(typedArray.getDimension(R.styleable.GreenButton_button_elevation, 0f));
        }
        // Shadow colours exist only from API 28; on older systems the attribute is ignored.
        if (typedArray.hasValue(R.styleable.GreenButton_shadow_color)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int shadowColor = typedArray.getColor(R.styleable.GreenButton_shadow_color, 0);
            setOutlineAmbientShadowColor(shadowColor);
            setOutlineSpotShadowColor(shadowColor);
        }
        if (typedArray.hasValue(R.styleable.GreenButton_button_padding)) {
            int padding = typedArray.getDimensionPixelSize(R.styleable.GreenButton_button_padding, 0);
            // One value for all four sides, replacing any padding given by the layout or style.
            setPadding(padding, padding, padding, padding);
        }
        typedArray.recycle();
    }
}
