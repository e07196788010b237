// Stand-in for Huawei Mobile Services' ML Kit text line (HMS is not served by Maven Central): only
// the members the card-reader plugin calls.
package com.huawei.hms.mlsdk.text.entity.textplate.impl;

import android.graphics.Rect;

public class MLTextLine {
    private final String stringValue;
    private final Rect border;

    public MLTextLine(String stringValue, Rect border) {
        this.stringValue = stringValue;
        this.border = border;
    }

    public String getStringValue() {
        return stringValue;
    }

    public Rect getBorder() {
        return border;
    }
}
