package com.ixnotec.richengine.render.widgets;

import android.content.Context;

import app.ui.ComponentProps;

/** The button widget under the name the view style helper looks up for "Button": a GuideButton. */
public class GuideButtonView extends GuideButton {
    public GuideButtonView(Context context, ComponentProps item) {
        super(context, item);
    }
}
