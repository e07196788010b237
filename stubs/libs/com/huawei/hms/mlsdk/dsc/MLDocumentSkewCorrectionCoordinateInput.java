// Stand-in for Huawei Mobile Services' ML Kit document corner input (HMS is not served by Maven
// Central): only the members the card-reader plugin calls.
package com.huawei.hms.mlsdk.dsc;

import android.graphics.Point;

import java.util.List;

public class MLDocumentSkewCorrectionCoordinateInput {
    private final List<Point> points;

    public MLDocumentSkewCorrectionCoordinateInput(List<Point> points) {
        this.points = points;
    }
}
