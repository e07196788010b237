/*
 * Vertical NativeContainerView subtype that holds rows of list buttons; each constructor sets
 * VERTICAL again after the superclass constructor has already set it.
 */
package com.talritro;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.appcompat.view.ContextThemeWrapper;

public class NativeListView extends NativeContainerView {

    public NativeListView(Context context) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Requires API 21 because the superclass constructor it calls does.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NativeListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(LinearLayout.VERTICAL);
    }

    public NativeListView(ContextThemeWrapper context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }
}
