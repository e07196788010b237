/*
 * Adds no behavior of its own and passes the context and props straight to ButtonWrapper.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;

import app.ui.ComponentProps;

public class SimpleWidget extends ButtonWrapper {


    public SimpleWidget(Context context, ComponentProps ComponentProps) {
        super(context, ComponentProps);
    }
}
