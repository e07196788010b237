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

    private boolean lockDrag;

    /** Closes the revealed side; nothing is ever revealed here. */
    public void close(boolean animation) {
    }

    /** While locked a swipe does not move the layout. */
    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }
}
