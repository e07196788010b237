// Stand-in for com.chauthai.swipereveallayout:swipe-reveal-layout (SwipeRevealLayout), which no
// registry here serves: only what the app calls. Layouts name it and view bindings hold it; here it
// lays its children out as a FrameLayout does and reveals nothing on a swipe.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
