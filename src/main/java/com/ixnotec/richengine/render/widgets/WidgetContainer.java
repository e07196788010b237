/*
 * Builds the themed vertical container for a screen's widgets and styles it from the screen's
 * attributes. Background color, border and corner radius go onto one shared GradientDrawable
 * created the first time any of them needs it, and padding is set in the constructor. Center
 * gravity and left and right margins wait for onAttachedToWindow, because they change the layout
 * params the parent supplies.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.widget.LinearLayout;

import app.model2.Screen;
import app.render.ViewStyleHelper;

import com.ixnotec.chat.R;

public class WidgetContainer extends LinearLayout {

    public Screen node;

    public WidgetContainer(Context context, final Screen node) {
        super(new ContextThemeWrapper(context, R.style.GuideItemContainerDefault_GuideItemContainer));
        this.node = node;
        setOrientation(VERTICAL);

        // Each step acts only when its attribute is present, so a screen without these attributes
        // keeps the theme's look.
        applyBackgroundColor();
        applyBorderColor();
        applyCornerRadius();
        applyPadding();
    }

    public final void applyBorderColor() {
        if(node.hasAttribute("widgetContainerBorderColor")) {
            // The cast below expects the created outline to be a GradientDrawable; the border is a
            // raw 2 px stroke in the attribute's color.
            if (getBackground() == null) {
                setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
            }
            ((GradientDrawable) getBackground()).setStroke(2, Color.parseColor((String)node.getAttribute("widgetContainerBorderColor")));
        }
    }

    public final void applyCornerRadius() {
        if(node.hasAttribute("widgetContainerBorderRadius")) {
            if (getBackground() == null) {
                setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
            }
            // The attribute must be stored as an Integer for this cast.
            int mRadius = ViewStyleHelper.ensureMinMargin(getContext(),(int)node.getAttribute("widgetContainerBorderRadius"));
            ((GradientDrawable) getBackground()).setCornerRadius(mRadius);
        }
    }

    public final void applyBackgroundColor() {
        if(node.hasAttribute("widgetContainerBackgroundColor")) {
            if (getBackground() == null) {
                setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
            }
            ((GradientDrawable) getBackground()).setColor(Color.parseColor((String)node.getAttribute("widgetContainerBackgroundColor")));
        }
    }

    public final void applyMargins() {
        // Order is left, top, right, bottom; only left and right are read, so top and bottom stay
        // 0.
        int[] margins = new int[4];

        if(node.hasAttribute("widgetMarginLeft")) {
            margins[0] = ViewStyleHelper.ensureMinMargin(getContext(),(int)node.getAttribute("widgetMarginLeft"));
        }

        if(node.hasAttribute("widgetMarginRight")) {
            margins[2] = ViewStyleHelper.ensureMinMargin(getContext(),(int)node.getAttribute("widgetMarginRight"));
        }

        // Needs layout params from the parent, which is why onAttachedToWindow calls it.
        LayoutParams params = (LayoutParams)getLayoutParams();
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
    }

    public final void applyPadding() {
        int defaultPadding = 0;
        if(node.hasAttribute("widgetContainerPadding")) {
            defaultPadding = ViewStyleHelper.ensureMinMargin(getContext(),(int)node.getAttribute("widgetContainerPadding"));

        }

        // Each side starts from widgetContainerPadding and a per-side attribute overrides it, e.g.
        // padding 8 with top padding 4 gives 8 on the left, right and bottom and 4 on top, each
        // through ensureMinMargin.
        int paddingLeft = defaultPadding;
        int paddingRight = defaultPadding;
        int paddingTop = defaultPadding;
        int paddingBottom = defaultPadding;

        if(node.hasAttribute("widgetContainerLeftPadding")) {
            paddingLeft = ViewStyleHelper.ensureMinMargin(getContext(),(int)node.getAttribute("widgetContainerLeftPadding"));
        }

        if(node.hasAttribute("widgetContainerRightPadding")) {
            paddingRight = ViewStyleHelper.ensureMinMargin(getContext(),(int)node.getAttribute("widgetContainerRightPadding"));
        }

        if(node.hasAttribute("widgetContainerTopPadding")) {
            paddingTop = ViewStyleHelper.ensureMinMargin(getContext(),(int)node.getAttribute("widgetContainerTopPadding"));
        }

        if(node.hasAttribute("widgetContainerBottomPadding")) {
            paddingBottom = ViewStyleHelper.ensureMinMargin(getContext(),(int)node.getAttribute("widgetContainerBottomPadding"));
        }

        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        LayoutParams params = (LayoutParams)(getLayoutParams());
        // Gravity is set to center in the parent LinearLayout before the margins are applied.
        params.gravity = Gravity.CENTER;

        applyMargins();
    }
}
