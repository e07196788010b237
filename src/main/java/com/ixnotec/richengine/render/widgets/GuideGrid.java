package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/*
    GridView with option for non-scrollable expansion to show all elements
 */
public class GuideGrid extends GridView {

    public boolean expanded;


    public GuideGrid(Context context) {
        super(context);
        expanded = false;
    }

    public GuideGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // Calculate entire height by providing the maximum size specification
            int newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
            // Set the height based on content determined from super
            getLayoutParams().height = getMeasuredHeight();
        } else {
            // Let super figure out height based on parent container
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Takes effect on the next measure pass, since no layout is requested here.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
