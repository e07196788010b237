/*
 * Wraps the ML document skew-correction analyzer to turn a photographed document into a
 * straightened bitmap. Both paths detect the four corners first, reorder them through
 * buildCoordinateInput, and then ask the analyzer to correct the same frame with those corners.
 * correctImage does this synchronously and returns null on a failure code. detectAndCorrectAsync
 * chains the two tasks and reports to the caller's listeners, using SkewCorrectionCallback and
 * SkewFailureForwarder for the correction step. One analyzer is created per instance, shared by
 * both paths and released by stop.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerFactory;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerSetting;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionCoordinateInput;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionResult;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DocumentSkewCorrector {
    private MLDocumentSkewCorrectionAnalyzer analyzer = null;

    public DocumentSkewCorrector() {
        MLDocumentSkewCorrectionAnalyzerSetting setting = new MLDocumentSkewCorrectionAnalyzerSetting.Factory().create();
        analyzer = MLDocumentSkewCorrectionAnalyzerFactory.getInstance().getDocumentSkewCorrectionAnalyzer(setting);
    }

    /**
     * Callers pass only a detection result with result code 0, so all four corner points come from
     * a successful detection.
     */
    private MLDocumentSkewCorrectionCoordinateInput buildCoordinateInput(MLDocumentSkewDetectResult detectResult) {
        Point leftTop = detectResult.getLeftTopPosition();
        Point rightTop = detectResult.getRightTopPosition();
        Point leftBottom = detectResult.getLeftBottomPosition();
        Point rightBottom = detectResult.getRightBottomPosition();
        List<Point> points = new ArrayList<Point>();
        // Corners in clockwise order, starting at the top left
        points.add(leftTop);
        points.add(rightTop);
        points.add(rightBottom);
        points.add(leftBottom);
        return new MLDocumentSkewCorrectionCoordinateInput(points);
    }

    public Bitmap correctImage(Bitmap bitmap) {
        MLFrame frame = MLFrame.fromBitmap(bitmap);
        // Only the first detection result is used. A nonzero code yields null rather than an
        // exception, so callers must null-check.
        MLDocumentSkewDetectResult result = analyzer.analyseFrame(frame).get(0);

        if (result.getResultCode() != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("analyseFrame failure result code=").append(result.getResultCode());
            return null;
        }

        MLDocumentSkewCorrectionCoordinateInput coordinateInput = buildCoordinateInput(result);
        // The same frame is corrected, so the detected corner coordinates refer to the pixels
        // being warped.
        MLDocumentSkewCorrectionResult correctionResult = analyzer.syncDocumentSkewCorrect(frame, coordinateInput).get(0);

        if (correctionResult == null) {
            return null;
        }

        int resultCode = correctionResult.getResultCode();
        if (0 != resultCode) {
            StringBuilder sb = new StringBuilder();
            sb.append("syncDocumentSkewCorrect failure result code=").append(correctionResult.getResultCode());
            return null;
        }

        // The straightened bitmap from the analyzer is returned without further processing.
        return correctionResult.getCorrected();
    }

    /**
     * The frame is final because the inner listener reuses it for the correction task after
     * detection completes.
     */
    public void detectAndCorrectAsync(final Bitmap bitmap, final com.huawei.hmf.tasks.OnSuccessListener<Bitmap> successCallback, final com.huawei.hmf.tasks.OnFailureListener failureCallback) {
        final MLFrame frame = MLFrame.fromBitmap(bitmap);

        analyzer.asyncDocumentSkewDetect(frame).addOnSuccessListener(new com.huawei.hmf.tasks.OnSuccessListener() {
            @Override
            public void onSuccess(Object object) {
                MLDocumentSkewDetectResult result = (MLDocumentSkewDetectResult)object;
                // A detection that finishes with a nonzero code becomes an Exception on the
                // failure listener. The caller therefore sees a bad code and a failed task through
                // one path.
                if (result.getResultCode() != 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("asyncDocumentSkewDetect fail,result code ").append(result.getResultCode());
                    failureCallback.onFailure(new Exception("asyncDocumentSkewDetect fail,result code" + result.getResultCode()));
                } else {
                    MLDocumentSkewCorrectionCoordinateInput coordinateInput = buildCoordinateInput(result);

                    // Checking the correction result's code is left to SkewCorrectionCallback, and
                    // task errors go to SkewFailureForwarder.
                    analyzer.asyncDocumentSkewCorrect(frame, coordinateInput)
                    .addOnSuccessListener(new SkewCorrectionCallback(failureCallback, successCallback))
                    .addOnFailureListener(new SkewFailureForwarder(failureCallback));
                }
            }
        }).addOnFailureListener(new com.huawei.hmf.tasks.OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                failureCallback.onFailure(exception);
            }
        });

    }

    /**
     * The null check avoids a NullPointerException if no analyzer was assigned. An IOException
     * from the analyzer propagates to the caller.
     */
    public void stop() throws IOException {
        if (null != analyzer) {
            analyzer.stop();
        }
    }

}
