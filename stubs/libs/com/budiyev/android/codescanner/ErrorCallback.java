// Stand-in for com.budiyev.android:code-scanner (ErrorCallback), which no registry here serves:
// the callback the app passes to CodeScanner.setErrorCallback.
package com.budiyev.android.codescanner;

public interface ErrorCallback {
    void onError(Throwable thrown);
}
