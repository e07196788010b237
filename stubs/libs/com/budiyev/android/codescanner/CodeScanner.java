// Stand-in for com.budiyev.android:code-scanner (CodeScanner), which no registry here serves:
// only the members the app calls. It opens no camera, so no callback is ever invoked. Formats
// are zxing's (com.google.zxing:core).
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CodeScanner {
    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    public CodeScanner(Context context, CodeScannerView view) {
    }

    public void setCamera(int cameraId) {
    }

    public void setFormats(List<BarcodeFormat> formats) {
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
    }

    public void setScanMode(ScanMode scanMode) {
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
    }

    public void setFlashEnabled(boolean flashEnabled) {
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
    }

    public void startPreview() {
    }

    public void releaseResources() {
    }
}
