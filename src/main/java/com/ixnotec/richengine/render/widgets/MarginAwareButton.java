/*
 * Sets a wrapped button's margins and width once attached, depending on its variant and on whether
 * its parent is a GuideItemContainer or a FlexboxLayout.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.google.android.flexbox.FlexboxLayout;

import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import guide.GuideItemContainer;

public class MarginAwareButton extends ButtonWrapper {

    public final Context context;

    public MarginAwareButton(Context context, ComponentProps item) {
        super(context, item);
        this.context = context;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A non-empty variant other than "outline" stacks in an item container with 10dp between
        // rows; an empty or "outline" variant takes the inner button's layoutWidth and the flex
        // spacing.
        if(!TextUtils.isEmpty(buttonProps.getVariant()) && !buttonProps.getVariant().equals("outline")) {

            //check if parent is the item container
            if (getParent() instanceof GuideItemContainer) {
                int top = (((LinearLayout) getParent()).indexOfChild(this) > 0) ? ViewStyleHelper.dpToPx(context, 10) : 0;
                ((LinearLayout.LayoutParams) getLayoutParams()).setMargins(0, top, 0, 0);
            } else {
                setFlexMargin(0);
            }
        } else {
            //set default width
            getLayoutParams().width = this.button.layoutWidth;
            setFlexMargin(0);
        }
    }

    private void setFlexMargin(int left) {
        //add a left margin unless we are the first item in our container
        int marginLeft = (((FlexboxLayout) getParent()).indexOfChild(this) > 0) ? ViewStyleHelper.dpToPx(context, 10) : left;
        ((FlexboxLayout.LayoutParams)getLayoutParams()).setMargins(marginLeft, 0, 0, 0);
    }
}
