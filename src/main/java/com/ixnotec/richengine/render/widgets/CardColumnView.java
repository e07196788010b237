/*
 * Lays out a table's columns as a vertical stack with one ColumnItemView per column, in the order
 * TableProps returns them, and applies the table's dp padding, converted to pixels, once the view
 * is attached to a window.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.widget.LinearLayout;

import com.ixnotec.chat.R;
import app.render.ViewStyleHelper;
import app.ui.ColumnProps;
import app.ui.ComponentProps;
import app.ui.TableProps;

public class CardColumnView extends LinearLayout {

    public final TableProps props;

    public CardColumnView(Context context, ComponentProps base) {
        super(context);
        this.setOrientation(LinearLayout.VERTICAL);
        this.props = (TableProps) base;
        ViewStyleHelper.setupVertical(this);
        for (ColumnProps columnProps : props.getColumns()) {
            this.addView(new ColumnItemView(context, columnProps));
        }
        this.setTag(R.id.STYLE_LOADED, true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Padding is given as top, right, bottom, left
        int[] padding = props.getPadding();
        if (null != padding && 4 == padding.length) {
            // setPadding takes left, top, right, bottom, so the stored order is remapped: for {8,
            // 4, 8, 4} the view gets left 4, top 8, right 4, bottom 8.
            this.setPadding(ViewStyleHelper.dpToPx(getContext(), padding[3]),
                    ViewStyleHelper.dpToPx(getContext(), padding[0]),
                    ViewStyleHelper.dpToPx(getContext(), padding[1]),
                    ViewStyleHelper.dpToPx(getContext(), padding[2]));
        }
    }
}
