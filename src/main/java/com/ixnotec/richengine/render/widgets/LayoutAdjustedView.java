/*
 * GuideImageButton variant that adjusts its inner container to its parent. Once its FlexboxLayout
 * parent has laid out a single flex line, a one-shot global-layout listener stretches the
 * container to the parent's height and centres it vertically. On attach it applies widthOverride
 * and a 10 dp margin before every child but the first: a left margin for outlined or unstyled
 * buttons in a FlexboxLayout, a top margin otherwise in a LinearLayout.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;
import app.render.ViewStyleHelper;
import app.ui.ComponentProps;

public class LayoutAdjustedView extends GuideImageButton {
    public LayoutAdjustedView(Context context, ComponentProps base) {
        super(context, base);

        ViewTreeObserver vto = this.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (LayoutAdjustedView.this.getLayoutParams() instanceof FlexboxLayout.LayoutParams) {
                        FlexboxLayout parentFlexbox = (FlexboxLayout) LayoutAdjustedView.this.getParent();
                        // The listener stays registered until the parent reports exactly one flex
                        // line, re-checking on each layout pass until then.
                        if (parentFlexbox.getFlexLines().size() == 1) {
                            LayoutAdjustedView.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            LayoutAdjustedView.this.container.getLayoutParams().height
                                    = parentFlexbox.getHeight();
                            LayoutAdjustedView.this.container.setGravity(Gravity.CENTER_VERTICAL);
                            LayoutAdjustedView.this.requestLayout();
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An empty or "outline" border style expects a FlexboxLayout parent; any other style
        // expects a LinearLayout parent, and the cast throws if the parent type differs.
        if (TextUtils.isEmpty(props.getBorderStyle()) || props.getBorderStyle().equals("outline")) {
            this.getLayoutParams().width = widthOverride;
            FlexboxLayout parentFlex = (FlexboxLayout) this.getParent();
            int marginTop = 0;
            if (parentFlex.indexOfChild(this) > 0) marginTop = ViewStyleHelper.dpToPx(this.getContext(), 10f);
            LinearLayout.LayoutParams elementLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            elementLayoutParams.setMargins(marginTop, 0, 0, 0);
        } else {
            LinearLayout parentLinear = (LinearLayout) this.getParent();
            int marginTop = 0;
            if (parentLinear.indexOfChild(this) > 0) marginTop = ViewStyleHelper.dpToPx(this.getContext(), 10f);
            LinearLayout.LayoutParams elementLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            elementLayoutParams.setMargins(0, marginTop, 0, 0);
        }

    }
}
