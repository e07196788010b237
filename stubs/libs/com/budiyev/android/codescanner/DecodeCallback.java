// Stand-in for com.budiyev.android:code-scanner (DecodeCallback), which no registry here serves:
// the callback the app passes to CodeScanner.setDecodeCallback. Result is zxing's.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
