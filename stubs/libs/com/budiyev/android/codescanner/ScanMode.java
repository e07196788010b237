// Stand-in for com.budiyev.android:code-scanner (ScanMode), which no registry here serves.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE,
    CONTINUOUS,
    PREVIEW
}
