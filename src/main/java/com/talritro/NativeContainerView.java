/*
 * Vertical LinearLayout used as the outer container for rendered HTML; every constructor forces
 * VERTICAL orientation.
 */
package com.talritro;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.view.ContextThemeWrapper;

public class NativeContainerView extends LinearLayout {


    public NativeContainerView(Context context) {
        super(context);

        setOrientation(VERTICAL);
    }

    /**
     * The four-argument LinearLayout constructor with defStyleRes exists only from API 21, hence
     * the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NativeContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(VERTICAL);

    }

    /**
     * Takes the appcompat ContextThemeWrapper and passes it on as a plain Context.
     */
    public NativeContainerView(ContextThemeWrapper context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
