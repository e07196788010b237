/*
 * Positions this GuideButton-based view inside a RelativeLayout once it is attached to a window.
 * If a width was configured, it is copied into the layout params. The alignment string from props
 * then chooses a parent-edge or centering rule. With no alignment, the parent's children are
 * chained left to right instead. Views whose params are not RelativeLayout params are left
 * untouched.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixnotec.chat.R;

import app.ui.ComponentProps;

public class AlignedLabelWidget extends GuideButton {

    public AlignedLabelWidget(Context context, ComponentProps base) {
        super(context, base);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout parent = (RelativeLayout) getParent();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();

            // Integer.MIN_VALUE marks an unset width; any other value, including the WRAP_CONTENT
            // or MATCH_PARENT constants, replaces the current width.
            if (layoutWidth != Integer.MIN_VALUE) {
                layoutParams.width = layoutWidth;
            }

            applyAlignment(parent, layoutParams);
        }

    }

    public void applyAlignment(RelativeLayout parent, RelativeLayout.LayoutParams layoutParams) {

        if (!TextUtils.isEmpty(props.getAlignment())) {

            //Check specified layout attributes and use them to align component
            switch (props.getAlignment()) {
                // Matching is case-sensitive, and any other non-empty value adds no rule.
                case "left":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    break;
                case "right":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    break;
                case "center":
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    break;
                default:
                    break;
            }

        } else {
            // Each child from index 1 on is placed RIGHT_OF its predecessor. For example, three
            // children give child 1 right of child 0 and child 2 right of child 1, and children 0
            // and 1 are tagged under WIDGET_ID_KEY. A parent with a single child gets neither
            // chaining nor margin.
            if (parent.getChildCount() > 1) {
                for (int i = 1; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    View leftChild = parent.getChildAt(i - 1);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) child.getLayoutParams();
                    params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    params.addRule(RelativeLayout.RIGHT_OF, leftChild.getId());
                    leftChild.setTag(R.id.WIDGET_ID_KEY, true);
                }
                // The 20-pixel left margin goes on this view's own params, not on the chained
                // children's params.
                layoutParams.setMargins(20, 0, 0, 0);
            }
            parent.setGravity(Gravity.CENTER);

        }

    }

}
