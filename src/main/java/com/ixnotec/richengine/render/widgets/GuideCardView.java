package com.ixnotec.richengine.render.widgets;

import android.content.Context;

import app.ui.ComponentProps;

/** The card widget under the name the view style helper and the card decks look up: a CardContent. */
public class GuideCardView extends CardContent {
    public GuideCardView(Context context, ComponentProps props) {
        super(context, props);
    }
}
