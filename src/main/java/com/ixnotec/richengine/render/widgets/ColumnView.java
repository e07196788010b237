/*
 * Builds a vertical, full-width column whose children are widgets created from the column's child
 * component properties, each wrapped in a GuideItemContainer. Styling waits until
 * onAttachedToWindow, which sets the column's gravity from its alignment, runs the ItemStyleable
 * methods in a fixed order against one shared GradientDrawable background, then applies dp
 * padding. borderWidth is state shared by those methods: applyItemStyle computes it and
 * applyItemBorder reads it.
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

import guide.GuideItemContainer;
import app.ui.ColumnProperty;
import app.ui.ComponentProps;
import app.ui.StyleProps;
import app.render.ViewStyleHelper;
import app.ui.views.WidgetBuilder;

public class ColumnView extends LinearLayout implements ItemStyleable {

    public final ColumnProperty columnProps;
    public int borderWidth;

    public ColumnView(Context context, ColumnProperty columnProps) {
        super(context);
        LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.setLayoutParams(mLinearLayoutParams);
        this.setOrientation(LinearLayout.VERTICAL);
        this.columnProps = columnProps;
        View thisView;
        // With no control the column stays empty. Each widget goes into its container's inner
        // parent container, and the container, not the widget, is added to this column.
        if (columnProps.getControl() != null) {
            for (ComponentProps ctrlProps : columnProps.getControl().getChildren()) {
                GuideItemContainer mGuideItemContainer = new GuideItemContainer(context, ctrlProps);
                // A child whose widget creation or insertion throws is skipped; the remaining
                // children are still added in order.
                try {
                    View createWidget = WidgetBuilder.createWidget(context, ctrlProps);
                    thisView = createWidget;
                    mGuideItemContainer.getParentContainer().addView(thisView);
                    this.addView(mGuideItemContainer);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Creates the transparent outline drawable only when no background exists, so the style steps
     * share and modify one drawable; the GradientDrawable casts below require the background to be
     * one.
     */
    private void ensureBackground() {
        if (getBackground() == null) {
            setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
        }
    }

    @Override
    public void applyItemStyle() {
        StyleProps styleProps = columnProps.getStyles();
        if (styleProps.contains("itemBorderWidth")) {
            // The style value is read as a dp Integer and converted to pixels; without the key the
            // stroke is 2dp.
            borderWidth = ViewStyleHelper.dpToPx(getContext(), (Integer) styleProps.get("itemBorderWidth"));
        } else {
            borderWidth = ViewStyleHelper.dpToPx(getContext(), 2.0F);
        }
    }

    @Override
    public void applyItemBorder() {
        StyleProps styleProps = columnProps.getStyles();
        if (styleProps.contains("itemBorder")) {
            ensureBackground();
            GradientDrawable bg = (GradientDrawable) this.getBackground();
            // Uses borderWidth as last set by applyItemStyle, so that method must run first;
            // otherwise the stroke takes the field's current value, 0 on a fresh view.
            bg.setStroke(borderWidth, Color.parseColor((String) styleProps.get("itemBorder")));
        }
    }

    @Override
    public void applyItemPadding() {
        StyleProps styleProps = columnProps.getStyles();
        if (styleProps.contains("itemBackground")) {
            ensureBackground();
            GradientDrawable bg = (GradientDrawable) this.getBackground();
            // This hook fills the shared background with the itemBackground colour;
            // Color.parseColor throws on a malformed string.
            bg.setColor(Color.parseColor((String) styleProps.get("itemBackground")));
        }
    }

    @Override
    public void applyItemMargin() {
        ViewStyleHelper.applyItemMargins(getContext(), (LinearLayout.LayoutParams) this.getLayoutParams(), columnProps);
    }

    @Override
    public void applyItemRadius() {
        ViewStyleHelper.applyItemPadding(getContext(), columnProps, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The gravity goes on this column's own LinearLayout.LayoutParams, positioning the column
        // inside its parent; "middle" maps to CENTER and any other value leaves gravity unchanged.
        if (!TextUtils.isEmpty(columnProps.getAlignment())) {
            switch (columnProps.getAlignment()) {
                case "bottom":
                    ((LinearLayout.LayoutParams) this.getLayoutParams()).gravity = Gravity.BOTTOM;
                    break;
                case "middle":
                    ((LinearLayout.LayoutParams) this.getLayoutParams()).gravity = Gravity.CENTER;
                    break;
                case "top":
                    ((LinearLayout.LayoutParams) this.getLayoutParams()).gravity = Gravity.TOP;
                    break;
            }
        }

        if (columnProps != null && columnProps.getStyles() != null) {
            // Radius and fill come first, and applyItemStyle must set borderWidth before
            // applyItemBorder draws the stroke.
            resetItemStyle();
            applyItemPadding();
            applyItemStyle();
            applyItemBorder();
            applyItemRadius();
        }

        if (columnProps.getPadding() != null) {
            int[] padArray = columnProps.getPadding();
            // Arrays of any other length are ignored. Example: {4, 8, 12, 16} gives left 16dp, top
            // 4dp, right 8dp, bottom 12dp, each converted to pixels.
            if (padArray.length == 4) {
                // top, right, bottom, left
                this.setPadding(
                        ViewStyleHelper.dpToPx(getContext(), padArray[3]),
                        ViewStyleHelper.dpToPx(getContext(), padArray[0]),
                        ViewStyleHelper.dpToPx(getContext(), padArray[1]),
                        ViewStyleHelper.dpToPx(getContext(), padArray[2])
                );
            }
        }
    }

    @Override
    public void resetItemStyle() {
        StyleProps styleProps = columnProps.getStyles();
        if (styleProps.contains("itemBorderRadius")) {
            ensureBackground();
            GradientDrawable bg = (GradientDrawable) this.getBackground();
            // The itemBorderRadius value is read as a dp Integer and converted to pixels for the
            // shared drawable's corners.
            bg.setCornerRadius(ViewStyleHelper
                    .dpToPx(getContext(), (Integer) styleProps.get("itemBorderRadius")));
        }
    }
}
