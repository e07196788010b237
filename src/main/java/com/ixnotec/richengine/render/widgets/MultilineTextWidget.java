/*
 * Multi-line variant of FormFieldView that reconfigures the inherited editText from
 * TextAreaProperty: a fixed number of visible rows, start gravity and an inner scrollbar.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.ui.ComponentProps;
import app.ui.TextAreaProperty;

public class MultilineTextWidget extends FormFieldView {

    public MultilineTextWidget(final Context context, ComponentProps componentProps) {
        super(context, componentProps);
        textProps = (TextAreaProperty) componentProps;
        // Multi-line entry is switched on only when a type is set and is not "date"; a null type
        // keeps the inherited line mode.
        if (textProps.getType() != null && !textProps.getType().equals("date")) {
            editText.setSingleLine(false);
        }
        editText.setLines(textProps.getRows());
        editText.setGravity(Gravity.START);
        editText.setMaxLines(textProps.getRows());
        editText.setVerticalScrollBarEnabled(true);
        editText.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        editText.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
    }

    private TextAreaProperty textProps;
}
