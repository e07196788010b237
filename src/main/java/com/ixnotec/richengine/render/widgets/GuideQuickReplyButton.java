package com.ixnotec.richengine.render.widgets;

import android.content.Context;

import app.ui.ComponentProps;

/** The quick reply widget under the name the view style helper looks up: a QuickReplyGroup. */
public class GuideQuickReplyButton extends QuickReplyGroup {
    public GuideQuickReplyButton(Context context, ComponentProps base) {
        super(context, base);
    }
}
