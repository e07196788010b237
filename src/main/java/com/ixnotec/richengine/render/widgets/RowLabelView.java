/*
 * Adapts GuideImageButton to sit in a row: widths wrap content, and the inner container fills the
 * height and centers its content vertically. Inside a RelativeLayout parent it takes the parent's
 * height after first layout. On attach it is aligned left, right or center by its alignment prop,
 * or chained to the right of its siblings when none is set. Inside a LinearLayout parent, every
 * item after the first gets a 10dp top margin.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import com.ixnotec.chat.R;

public class RowLabelView extends GuideImageButton {
    public RowLabelView(Context context, ComponentProps base) {
        super(context, base);
        // A fresh id is needed because siblings are chained with RIGHT_OF rules that refer to view
        // ids.
        setId(ViewStyleHelper.newViewId());
        getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        root.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        container.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        container.setGravity(Gravity.CENTER_VERTICAL);
        setTag(R.id.STYLE_LOADED, true);
        
        ViewTreeObserver vto = getViewTreeObserver();
        if (vto.isAlive()) {
            
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on the first call, so the height is copied from the parent only
                    // once.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (getParent() instanceof RelativeLayout) {
                        RelativeLayout helperContainer = (RelativeLayout) getParent();
                        getLayoutParams().height = helperContainer.getHeight();
                        requestLayout();
                    }
                }
            });
        }
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout helperContainer = (RelativeLayout) getParent();
            RelativeLayout.LayoutParams params
                    = (RelativeLayout.LayoutParams) getLayoutParams();
            // The width is replaced only when widthOverride differs from Integer.MIN_VALUE.
            if (widthOverride != Integer.MIN_VALUE) {
                params.width = widthOverride;
            }
            applyHelperAlignment(helperContainer, params);
            // -1 is RelativeLayout.TRUE, the value that turns a rule of this kind on.
            params.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        } else {
            LinearLayout parent = (LinearLayout) getParent();
            // Only the second and later items get a top margin.
            if (parent.indexOfChild(this) > 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
                params.setMargins(0, ViewStyleHelper.dpToPx(getContext(), 10), 0, 0);
            }
        }
    }
    
    public void applyHelperAlignment(RelativeLayout helperContainer, RelativeLayout.LayoutParams params) {
        
        // Only "left", "right" and "center" add a rule; any other value leaves the position as it
        // is.
        if (!TextUtils.isEmpty(props.getAlignment())) {
            String align = props.getAlignment();
            
            switch (align) {
                case "left":
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                    break;
                case "right":
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                    break;
                case "center":
                    params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    break;
            }
        } else {
            // With three children, child 1 goes right of child 0 and child 2 right of child 1, and
            // each previous child is tagged under WIDGET_ID_KEY. This view's own params then get a
            // 20px left margin, whatever its index.
            if (helperContainer.getChildCount() > 1) {
                for (int i = 1; i < helperContainer.getChildCount(); i++) {
                    View child = helperContainer.getChildAt(i);
                    View prevChild = helperContainer.getChildAt(i - 1);
                    RelativeLayout.LayoutParams childParams = (RelativeLayout.LayoutParams) child.getLayoutParams();
                    childParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    childParams.addRule(RelativeLayout.RIGHT_OF, prevChild.getId());
                    prevChild.setTag(R.id.WIDGET_ID_KEY, true);
                }
                params.setMargins(20, 0, 0, 0);
            }
            helperContainer.setGravity(Gravity.CENTER);
        }
    }
}
