/*
 * Styles the box around the message field by editing the first child drawable of a state-list
 * background, setting its stroke, corner radius and fill color from the `CustomerTextInput`
 * input-border attributes. Padding grows by the border size so children do not cover the stroke.
 * Styling happens only in the attribute constructors, and `setResourceIdentifier` can later swap
 * the background by drawable name.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import com.ixnotec.chat.R;

public class InputContainer extends RelativeLayout {

    public int borderColor;
    public float borderRadius;
    public float borderSize;
    public int backgroundColor;

    /**
     * Scales by densityDpi / 160 (the default density): 2 dp on a 480 dpi screen gives 2 * 3 = 6
     * px.
     */
    public static float dpToPx(float dp, Context context){
        return dp * (context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public InputContainer(Context context) {
        super(context);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomerTextInput);
        Drawable bgStateslist = getBackground();
        GradientDrawable gradientDrawable;
        // Only a state-list background is styled, and its first child must be a GradientDrawable
        // or the cast throws. `mutate()` is called first so the edits do not alter other views
        // sharing the same drawable state.
        if(bgStateslist instanceof StateListDrawable) {
            StateListDrawable stateListDrawable = (StateListDrawable)bgStateslist.mutate();
            DrawableContainer.DrawableContainerState dsc = (DrawableContainer.DrawableContainerState)stateListDrawable.getConstantState();
            gradientDrawable = (GradientDrawable) dsc.getChildren()[0];

            borderColor = typedArray.getColor(R.styleable.CustomerTextInput_inputBorderColor, -1);
            float size = typedArray.getDimension(R.styleable.CustomerTextInput_inputBorderSize, dpToPx(2f, getContext()));
            // Padding is added on every side even when no border color is set. The size defaults
            // to 2 dp and is truncated to whole pixels.
            setPadding(getPaddingLeft() + (int)size, getPaddingTop() + (int)size, getPaddingRight() + (int)size, getPaddingBottom() + (int)size);
            if(borderColor != -1) {
                gradientDrawable.setStroke((int)size, borderColor);
            }
            borderRadius = typedArray.getDimension(R.styleable.CustomerTextInput_inputBorderRadius, -1f);
            if(borderRadius != -1) {
                gradientDrawable.setCornerRadius(borderRadius);
            }
            backgroundColor = typedArray.getColor(R.styleable.CustomerTextInput_inputBackgroundColor, -1);
            if(backgroundColor != -1) {
                gradientDrawable.setColor(backgroundColor);
            }
        }
        typedArray.recycle();
    }

    public void setResourceIdentifier(String resIdentifier) {
        // A name with no matching drawable resolves to 0 and leaves the background as it is. A new
        // background is not restyled, since `applyAttributes` runs only from the constructors.
        int resourceId =  getResources().getIdentifier(resIdentifier, "drawable", getContext().getPackageName());
        if(resourceId != 0) {
            setBackgroundResource(resourceId);
        }
    }

    public InputContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public InputContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }
}
