/*
 * Wraps one child widget, built from the container props by WidgetBuilder and placed inside a
 * GuideItemContainer, in a horizontal box. The look is applied in onAttachedToWindow, once the
 * parent's layout params exist: size, horizontal gravity of the box, vertical gravity of the
 * content, then border, corner radius, background color and padding from the style props. Border,
 * radius and background share one GradientDrawable that ensureBackground creates on first need.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import app.ui.ContainerProps;
import app.ui.views.WidgetBuilder;
import guide.GuideItemContainer;

import com.ixnotec.chat.R;

public class StyledBoxLayout extends LinearLayout {

    public final ContainerProps props;
    public GuideItemContainer contentView;

    public StyledBoxLayout(Context context, ComponentProps item) {
        super(context);
        props = (ContainerProps) item;
        props.getDimension();
        setOrientation(HORIZONTAL);
        // Starts full width and wrapping its height; applySize replaces both on attach.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inflateContent();

        setTag(R.id.STYLE_LOADED, true);
    }

    public void applyBackgroundColor() {
        if(props.getStyleProps().contains("backgroundColor")) {
            // ensureBackground must run first so the cast below has a drawable, and the cast
            // expects a GradientDrawable.
            ensureBackground();
            ((GradientDrawable) getBackground()).setColor(Color.parseColor((String)props.getStyleProps().get2("backgroundColor")));
        }
    }

    public void applyBorderColor() {
        if(props.getStyleProps().contains("borderColor")) {
            ensureBackground();
            ((GradientDrawable) getBackground()).setStroke(2, Color.parseColor((String)props.getStyleProps().get2("borderColor")));
        }
    }

    public void applyBorderRadius() {
        if(props.getStyleProps().contains("borderRadius")) {
            ensureBackground();
            // The radius value must be stored as an Integer for this unboxing cast.
            int mRadius = ViewStyleHelper.ensureMinMargin(getContext(),(int)props.getStyleProps().get2("borderRadius"));
            ((GradientDrawable) getBackground()).setCornerRadius(mRadius);
        }
    }

    public final void applyGravity() {
        LayoutParams params = (LayoutParams)(getLayoutParams());
        // Center is the default; only "left" and "right" change it, and any other alignment stays
        // centered.
        params.gravity = Gravity.CENTER;

        if(!TextUtils.isEmpty(props.getAlignment())) {
            String alignment = props.getAlignment();
            switch (alignment) {
                case "left":
                    params.gravity = Gravity.LEFT;
                    break;
                case "right":
                    params.gravity = Gravity.RIGHT;
                    break;
            }
        }
    }

    public final void applySize() {
        //set dimension of layout
        getLayoutParams().width = (props.getDimension().getWidth() == Integer.MAX_VALUE ? ViewGroup.LayoutParams.MATCH_PARENT : ViewStyleHelper.ensureMinMargin(getContext(), props.getDimension().getWidth()));
        getLayoutParams().height = (props.getDimension().getHeight() == Integer.MAX_VALUE ? ViewGroup.LayoutParams.MATCH_PARENT : ViewStyleHelper.ensureMinMargin(getContext(), props.getDimension().getHeight()));
    }

    public final void ensureBackground() {
        if (getBackground() == null) {
            setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
        }
    }

    public void applyBoxPadding() {
        if(props.getStyleProps().contains("boxPadding")) {
            int padding = ViewStyleHelper.ensureMinMargin(getContext(),(int)props.getStyleProps().get2("boxPadding"));
            // One value pads all four sides.
            setPadding(padding, padding, padding, padding);
        }
    }

    public void inflateContent() {
        // With no item the box stays empty and contentView remains null.
        if(props.getItem() != null) {
            try {

                View dialogLayout = WidgetBuilder.createWidget(getContext(), props.getItem());
                contentView = new GuideItemContainer(getContext(), props.getItem());
                contentView.getParentContainer().addView(dialogLayout);
                addView(contentView);
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }

    public final void applyVerticalGravity() {
        //apply gravity to node
        if(this.contentView != null) {
            LayoutParams params = (LayoutParams)(contentView.getLayoutParams());
            // Content is centered vertically unless itemAlignment is "top", or "end", which maps
            // to bottom.
            params.gravity = Gravity.CENTER;

            if(!TextUtils.isEmpty(props.getItemAlignment())) {
                String alignment = props.getItemAlignment();
                switch (alignment) {
                    case "top":
                        params.gravity = Gravity.TOP;
                        break;
                    case "end":
                        params.gravity = Gravity.BOTTOM;
                        break;
                }
            }
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        applySize();
        applyGravity();
        applyVerticalGravity();

        //style node
        if(props.getStyleProps() != null) {
            //apply style
            applyBorderColor();
            applyBorderRadius();
            applyBackgroundColor();
            applyBoxPadding();
        }
    }
}
