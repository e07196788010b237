/*
 * Runs an optional field-extraction pass over a card capture result. It feeds the recognized text
 * and the cropped card bitmap to a CardRecognizerBase. It then packages the extracted field pairs
 * with a status code. The MLGcrCapture singleton settings decide whether the pass runs and which
 * reference and extraction field configurations apply. The last-loaded configuration strings are
 * cached, so the recognizer reloads a configuration only when its setting string changes between
 * calls.
 */
package com.huawei.hms.mlplugin.card.gcr.postprocess;

import android.graphics.Bitmap;
import android.util.Pair;

import com.huawei.hms.mlplugin.card.gcr.CardRecognizerBase;
import com.huawei.hms.mlplugin.card.gcr.MLGcrCapture;
import com.huawei.hms.mlplugin.card.gcr.MLGcrCaptureResult;
import com.huawei.hms.mlplugin.card.gcr.CardContent;
import com.huawei.hms.mlsdk.text.MLText;

import java.util.List;

public class GcrPostProcessor {
    /**
     * Created lazily in process when the constructor found post-processing disabled. It is reused
     * across calls, with its fields reset each time.
     */
    private CardRecognizerBase processor;

    /**
     * Last reference configuration string passed to the recognizer. It stays null until process
     * first loads one, because the constructor's load does not record it, so the first process
     * call loads both configurations again.
     */
    private String referenceInfo;

    private String extractiveInfo;

    /**
     * Builds the recognizer and loads both field configurations only if post-processing is enabled
     * when this object is created. Otherwise processor is created by the first enabled call to process.
     */
    public GcrPostProcessor() {
        if (MLGcrCapture.getInstance().isPostProcessEnable()) {
            processor = CardRecognizerBase.CameraProbe.create(new CardContent());
            processor.loadReferenceFields(MLGcrCapture.getInstance().getReferenceFieldInfo());
            processor.loadExtractFields(MLGcrCapture.getInstance().getExtractiveFieldInfo());
        }
    }

    public PostProcessResult process(MLGcrCaptureResult gcrCaptureResult) {
        if (gcrCaptureResult == null) {
            return null;
        }
        MLText mlText = gcrCaptureResult.text;
        Bitmap edgeBitmap = gcrCaptureResult.cardBitmap;
        PostProcessResult postProcessResult = null;
        // Returns null rather than a result when post-processing is off or the text or bitmap is
        // missing.
        if (MLGcrCapture.getInstance().isPostProcessEnable() && mlText != null && edgeBitmap != null) {
            if (processor == null) {
                processor = CardRecognizerBase.CameraProbe.create(new CardContent());
            }
            String referenceStr = MLGcrCapture.getInstance().getReferenceFieldInfo();
            if (referenceInfo == null || !referenceInfo.equals(referenceStr)) {
                referenceInfo = referenceStr;
                processor.loadReferenceFields(referenceStr);
            }

            String extractiveStr = MLGcrCapture.getInstance().getExtractiveFieldInfo();
            if (extractiveInfo == null || !extractiveInfo.equals(extractiveStr)) {
                extractiveInfo = extractiveStr;
                processor.loadExtractFields(extractiveStr);
            }

            // Clears fields from the previous capture before the new bitmap and text are
            // processed, so getFieldPairs reflects only this call.
            processor.resetFields();
            processor.setBitmap(edgeBitmap);
            processor.processText(mlText);
            List<Pair<String, String>> fieldPairs = processor.getFieldPairs();

            // Status codes: -2 when some extraction results are missing, 0 when all are present
            // and extraction is complete, -1 when all are present but incomplete.
            if (!processor.hasAllExtractResults()) {
                postProcessResult = new PostProcessResult(-2, fieldPairs);
            } else if (processor.isExtractComplete()) {
                postProcessResult = new PostProcessResult(0, fieldPairs);
            } else {
                postProcessResult = new PostProcessResult(-1, fieldPairs);
            }
        }

        return postProcessResult;
    }
}
