// Stand-in for com.budiyev.android:code-scanner (CodeScannerView), which no registry here serves:
// only what the app calls. Layouts name it and view bindings hold it; here it is an empty
// FrameLayout with no camera preview or frame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoFocusButtonVisible(boolean visible) {
    }

    public void setFlashButtonVisible(boolean visible) {
    }
}
