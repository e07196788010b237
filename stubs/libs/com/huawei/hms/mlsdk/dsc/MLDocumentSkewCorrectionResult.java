// Stand-in for Huawei Mobile Services' ML Kit document correction result (HMS is not served by
// Maven Central): only the members the card-reader plugin calls.
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Bitmap;

public class MLDocumentSkewCorrectionResult {
    private final int resultCode;
    private final Bitmap corrected;

    public MLDocumentSkewCorrectionResult(int resultCode, Bitmap corrected) {
        this.resultCode = resultCode;
        this.corrected = corrected;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Bitmap getCorrected() {
        return corrected;
    }
}
