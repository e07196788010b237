// Stand-in for Huawei Mobile Services' ML Kit document skew correction analyzer (HMS is not served
// by Maven Central): only the members the card-reader plugin calls. The HMS engine can't run here,
// so no document is found or corrected: the synchronous calls answer with a failure result code
// and the asynchronous tasks fail.
package com.huawei.hms.mlsdk.dsc;

import android.util.SparseArray;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLDocumentSkewCorrectionAnalyzer {
    /** Nonzero result code: the engine did not detect or correct anything. */
    private static final int FAILED = 1;

    private final MLDocumentSkewCorrectionAnalyzerSetting setting;

    MLDocumentSkewCorrectionAnalyzer(MLDocumentSkewCorrectionAnalyzerSetting setting) {
        this.setting = setting;
    }

    public SparseArray<MLDocumentSkewDetectResult> analyseFrame(MLFrame frame) {
        SparseArray<MLDocumentSkewDetectResult> results = new SparseArray<>();
        results.put(0, new MLDocumentSkewDetectResult(FAILED, null, null, null, null));
        return results;
    }

    public SparseArray<MLDocumentSkewCorrectionResult> syncDocumentSkewCorrect(MLFrame frame,
            MLDocumentSkewCorrectionCoordinateInput input) {
        SparseArray<MLDocumentSkewCorrectionResult> results = new SparseArray<>();
        results.put(0, new MLDocumentSkewCorrectionResult(FAILED, null));
        return results;
    }

    public Task<MLDocumentSkewDetectResult> asyncDocumentSkewDetect(MLFrame frame) {
        return Tasks.fromException(new Exception("HMS ML document skew engine is not available"));
    }

    public Task<MLDocumentSkewCorrectionResult> asyncDocumentSkewCorrect(MLFrame frame,
            MLDocumentSkewCorrectionCoordinateInput input) {
        return Tasks.fromException(new Exception("HMS ML document skew engine is not available"));
    }

    public void stop() throws IOException {
    }
}
