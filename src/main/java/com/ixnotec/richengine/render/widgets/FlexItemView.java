/*
 * A form field meant for a FlexboxLayout row. On attach its flex params get q1(1f), and it
 * registers with the session's visibility registry under the condition key when the props have a
 * visibility condition.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;

import app.render.ViewStyleHelper;
import app.ui.ComponentProps;

import com.google.android.flexbox.FlexboxLayout;

public class FlexItemView extends FormFieldView {
    public final Context context;

    public FlexItemView(final Context context, ComponentProps props) {
        super(context, props);
        this.context = context;
        // Width starts at 0 so the flex params set on attach decide the size; this depends on the
        // superclass constructor having already set layout params.
        getLayoutParams().width = 0;
        if (props.getVisibilityCondition() != null)
            props.getSession().getVisibilityRegistry().register(props.getVisibilityCondition().getKey(), this);
    }

    // Items after the first in the flex row get a left gap.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) getLayoutParams();
        params.q1(1f);
        int margins = ViewStyleHelper.dpToPx(context, 10);
        // The casts assume the parent is a FlexboxLayout.
        int index = ((FlexboxLayout) getParent()).indexOfChild(this);
        if (index > 0) {
            ((FlexboxLayout.LayoutParams) getLayoutParams()).setMargins(margins, 0, 0, 0);
        }
    }

}
