/*
 * Lays out columns on a 12-unit grid. Consecutive columns narrower than 12 share one horizontal
 * row with a weight sum of 12, each using its width as its weight, and consecutive full-width
 * columns (width 12) share a vertical row. A new row is created and appended to rowContainer only
 * when the column kind changes from the previous column. Padding from the props is applied when
 * the view is attached.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.widget.LinearLayout;

import app.render.ViewStyleHelper;
import app.ui.ColumnProperty;
import app.ui.ColumnSetProperty;
import app.ui.ComponentProps;

import com.ixnotec.chat.R;

public class ColumnGridWidget extends LinearLayout {



    public final static String WEIGHTED_TAG = "WEIGHTED_CONTAINER";
    public final static String FILL_TAG = "FILL_CONTAINER";
    public final ColumnSetProperty props;
    public final LinearLayout rowContainer;

    public ColumnGridWidget(Context context, ComponentProps ComponentProps) {
        super(context);
        this.props = (ColumnSetProperty) ComponentProps;
        ViewStyleHelper.setupVertical(this);

        rowContainer = new LinearLayout(context);
        ViewStyleHelper.setupVertical(rowContainer);
        addView(rowContainer);

        LinearLayout container = null;

        // For example, widths 6, 6, 12, 4 give a weighted row holding 6 and 6, a fill row holding
        // 12, and then a second weighted row holding 4.
        for (ColumnProperty visual : props.getColumns()) {
            LayoutParams childParams = null;
            if (visual.getWidth() != 12) {

                if (container != null) {
                    if (container.getTag().equals(FILL_TAG)) {
                        container = getWeightedContainer();
                    }
                }
                if (container == null) {
                    container = getWeightedContainer();
                }
                // A zero width with a weight lets the parent row split its width by weight; a
                // weight of 4 out of the sum of 12 takes one third.
                childParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
                childParams.weight = visual.getWidth();
            } else {

                if (container != null) {
                    if (container.getTag().equals(WEIGHTED_TAG)) {
                        container = getFullWidthContainer();
                    }
                }
                if (container == null) {
                    container = getFullWidthContainer();
                }
                childParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            ColumnView childLayout = new ColumnView(context, visual);
            childLayout.setLayoutParams(childParams);
            container.addView(childLayout);

        }
        setTag(R.id.STYLE_LOADED, true);
    }

    private LinearLayout getFullWidthContainer() {
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayout container;
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        container.setTag(FILL_TAG);
        container.setLayoutParams(rowParams);
        rowContainer.addView(container);
        return container;
    }

    private LinearLayout getWeightedContainer() {
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LinearLayout container;
        container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setWeightSum(12);
        container.setTag(WEIGHTED_TAG);
        container.setLayoutParams(rowParams);
        rowContainer.addView(container);
        return container;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        int[] padding = props.getPadding();
        // The padding array is read as top, right, bottom, left and converted from dp; an array of
        // any other length is ignored.
        if (padding.length == 4) {
            setPadding(ViewStyleHelper.dpToPx(getContext(), padding[3]), ViewStyleHelper.dpToPx(getContext(), padding[0]), ViewStyleHelper.dpToPx(getContext(), padding[1]), ViewStyleHelper.dpToPx(getContext(), padding[2]));
        }
    }


}
