/*
 * Detects the soft keyboard by comparing the root view's height with the window's visible frame on
 * every global layout pass, and calls the listener only when the open or closed state changes.
 * startListening must run after the content view has a first child, or it registers nothing.
 * stopListening removes the same listener object from that child.
 */
package com.ixnotec.chat.components;

import android.app.Activity;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityDetector {

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(final boolean keyboardVisible);
    }

    public KeyboardVisibilityListener listener;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final Activity activity;
    /**
     * Overwritten by each isKeyboardOpen call rather than allocated anew.
     */
    public final Rect visibleFrame = new Rect();
    public final int minThresholdDp = 100;
    /**
     * 148 dp; on a display with density 3.0 this converts to 444 px.
     */
    public final int keyboardThresholdDp = minThresholdDp + 48;

    public KeyboardVisibilityDetector(Activity activity) {
        this.activity = activity;
    }

    public void startListening() {
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        final View rootView = content.getChildAt(0);
        if (rootView == null) {
            return;
        }

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so a first layout with the keyboard closed reports nothing.
            private boolean keyboardOpen;

            @Override
            public void onGlobalLayout() {
                boolean open = isKeyboardOpen(rootView);
                if (open == keyboardOpen) {
                    return;
                }
                keyboardOpen = open;
                if (listener != null) {
                    listener.onKeyboardVisibilityChanged(open);
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public boolean isKeyboardOpen(View rootView) {
        int threshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                keyboardThresholdDp, rootView.getResources().getDisplayMetrics());
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Example at 444 px threshold: root height 2000 and visible frame 60..1200 gives
        // 2000-1140=860, open; a frame of 60..1900 gives 160, closed, so system bars alone stay
        // below the threshold.
        return rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top) >= threshold;
    }

    public void stopListening() {
        // Looks the first content child up again, so removal only works while it is the view that
        // startListening registered on.
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View rootView = content.getChildAt(0);
        if (rootView == null) {
            return;
        }
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    public void setListener(final KeyboardVisibilityListener listener) {
        this.listener = listener;
    }
}
