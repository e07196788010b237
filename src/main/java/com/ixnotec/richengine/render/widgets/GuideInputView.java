package com.ixnotec.richengine.render.widgets;

import android.content.Context;

import app.ui.ComponentProps;

/** The form field under the name the view style helper looks up for "Input": a FormFieldView. */
public class GuideInputView extends FormFieldView {
    public GuideInputView(Context context, ComponentProps item) {
        super(context, item);
    }
}
