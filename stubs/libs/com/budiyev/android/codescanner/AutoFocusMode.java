// Stand-in for com.budiyev.android:code-scanner (AutoFocusMode), which no registry here serves.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
