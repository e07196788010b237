/*
 * Renders a column's control items as a vertical stack of wrapped widgets and styles itself from
 * the column's style props on attach. Styling happens in stages on one shared background drawable:
 * each stage creates an outline background only if none exists yet, then adjusts it. borderWidth
 * carries the width from applyItemStyle to applyItemBorder, so applyItemStyle must run first.
 * Padding from the props array is applied last.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.render.ViewStyleHelper;
import app.ui.ColumnProps;
import app.ui.ComponentProps;
import app.ui.StyleProps;
import app.ui.views.WidgetBuilder;
import guide.GuideItemContainer;

public class GuideRowView extends LinearLayout implements ItemStyleable {
    public final ColumnProps rowProps;
    /**
     * Stroke width in pixels; it is 0 until applyItemStyle runs and defaults there to 2dp.
     */
    public int borderWidth;

    public GuideRowView(Context context, ColumnProps rowProps) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        this.rowProps = rowProps;
        // A null control yields an empty row. Each item gets its own container, which is added to
        // the row only when WidgetBuilder succeeds.
        if(rowProps.getControl()!=null){
            for(ComponentProps componentProps : rowProps.getControl().getItems()){
                GuideItemContainer guideItemContainer = new GuideItemContainer(context,componentProps);
                View wv = null;
                try {
                    wv = WidgetBuilder.createWidget(context, componentProps);
                    guideItemContainer.getParentContainer().addView(wv);
                    addView(guideItemContainer);
                } catch (Exception e) {
                    // items whose widget can't be built are skipped
                }

            }

        }
    }

    /**
     * Installs the outline drawable lazily so the GradientDrawable casts below have a target; an
     * existing background is kept as it is.
     */
    private void ensureBackground() {
        if (getBackground() == null) {
            setBackground(ViewStyleHelper.createTransparentOutline(getContext().getResources()));
        }
    }

    @Override
    public void applyItemStyle() {
        StyleProps styleProps = rowProps.getStyleProps();
        // For example, itemBorderWidth 3 becomes 3dp in pixels.
        if (styleProps.contains("itemBorderWidth")) {
            borderWidth = ViewStyleHelper.dpToPx(getContext(), (Integer) styleProps.get2("itemBorderWidth"));
        } else {
            borderWidth = ViewStyleHelper.dpToPx(getContext(), 2);
        }
    }

    @Override
    public void applyItemBorder() {
        StyleProps styleProps = rowProps.getStyleProps();
        if (styleProps.contains("itemBorder")) {
            ensureBackground();
            ((GradientDrawable) getBackground()).setStroke(
                    borderWidth,
                    Color.parseColor((String) styleProps.get2("itemBorder"))
            );
        }
    }

    @Override
    public void applyItemPadding() {
        StyleProps styleProps = rowProps.getStyleProps();
        // Fills the background with the itemBackground color when that style is present.
        if (styleProps.contains("itemBackground")) {
            ensureBackground();
            ((GradientDrawable) getBackground()).setColor(Color.parseColor(
                    (String) styleProps.get2("itemBackground")
            ));
        }
    }

    @Override
    public void applyItemMargin() {
        // Expects LinearLayout params from the parent; the helper fills in the margins from
        // rowProps.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
        ViewStyleHelper.applyItemMargins(getContext(), lp, rowProps);
    }

    @Override
    public void applyItemRadius() {
        // Hands padding to the helper, which works from the row props.
        ViewStyleHelper.applyItemPadding(getContext(), rowProps, this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only top, middle and bottom set a gravity; middle maps to CENTER, and any other value
        // leaves the gravity unchanged.
        if (!TextUtils.isEmpty(rowProps.getAlignment())) {
            switch (rowProps.getAlignment()) {
                case "top":
                    ((LinearLayout.LayoutParams) getLayoutParams()).gravity = Gravity.TOP;
                    break;
                case "middle":
                    ((LinearLayout.LayoutParams) getLayoutParams()).gravity = Gravity.CENTER;
                    break;
                case "bottom":
                    ((LinearLayout.LayoutParams) getLayoutParams()).gravity = Gravity.BOTTOM;
                    break;
            }
        }

        ComponentProps componentProps = rowProps;
        if(componentProps!=null && componentProps.getStyleProps()!=null) {
            // Order on attach: corner radius, fill, border width, stroke, then padding from the helper.
            resetItemStyle();
            applyItemPadding();
            applyItemStyle();
            applyItemBorder();
            applyItemRadius();
        }

        // The array order is top, right, bottom, left, each in dp: {4, 8, 12, 16} gives left 16dp,
        // top 4dp, right 8dp and bottom 12dp. Arrays of any other length are ignored.
        int padding[] = rowProps.getPadding();

        if(padding!=null && padding.length==4){

            setPadding(
                    ViewStyleHelper.dpToPx(getContext(),padding[3]),
                    ViewStyleHelper.dpToPx(getContext(),padding[0]),
                    ViewStyleHelper.dpToPx(getContext(),padding[1]),
                    ViewStyleHelper.dpToPx(getContext(),padding[2])
            );
        }

    }

    @Override
    public void resetItemStyle() {
        StyleProps styleProps = rowProps.getStyleProps();
        // The radius is in dp, so 6 becomes 6dp. It runs first on attach, which also creates the
        // outline the later stages reuse.
        if (styleProps.contains("itemBorderRadius")) {
            ensureBackground();
            ((GradientDrawable) getBackground()).setCornerRadius(
                    ViewStyleHelper.dpToPx(getContext(), (Integer) styleProps.get2("itemBorderRadius"))
            );
        }
    }
}
