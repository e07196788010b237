/*
 * Runs text recognition on a still bitmap. It first asks DocumentSkewCorrector to straighten the
 * document, then feeds the corrected bitmap into a local text analyzer. If correction fails, the
 * original image is analysed instead. The nested callbacks report the outcome to the MLGcrCapture
 * singleton: success sends the recognised text together with the bitmap that was actually
 * analysed, and failure sends only that bitmap. The analyzer language is read from MLGcrCapture
 * once, in the constructor, so later language changes do not reach an existing instance.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.graphics.Bitmap;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;

public class ButtonView {
    private MLTextAnalyzer analyzer;
    private DocumentSkewCorrector skewCorrector;

    public ButtonView() {
        MLLocalTextSetting setting = new MLLocalTextSetting.Factory().setLanguage(MLGcrCapture.getInstance().getLanguage())
            .setOCRMode(1)
            .create();

        this.analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(setting);
        skewCorrector = new DocumentSkewCorrector();
    }

    public void processImage(final Bitmap image) {
        // Recognition starts only inside the correction callbacks, so nothing is analysed until
        // the asynchronous skew step has answered one way or the other.
        skewCorrector.detectAndCorrectAsync(image, new com.huawei.hmf.tasks.OnSuccessListener() {
            @Override
            public void onSuccess(Object objectBitmap) {
                Bitmap correctedBitmap = (Bitmap)objectBitmap;
                MLFrame frame = MLFrame.fromBitmap(correctedBitmap);
                // The corrected bitmap, not the input, goes to both callbacks, so the capture
                // result carries the deskewed image that produced the text.
                analyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new DetectSuccessCallback(correctedBitmap))
                    .addOnFailureListener(new DetectFailureCallback(correctedBitmap));

            }
        }, new com.huawei.hmf.tasks.OnFailureListener(){
            @Override
            public void onFailure(Exception exception) {
                // When correction fails, the untouched input is analysed instead, so a skew
                // failure never blocks recognition.
                MLFrame frame = MLFrame.fromBitmap(image);
                analyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new DetectSuccessCallback(image))
                    .addOnFailureListener(new DetectFailureCallback(image));

            }
        });
    }

    public static class DetectSuccessCallback implements com.huawei.hmf.tasks.OnSuccessListener {
        private Bitmap bitmap;
        public DetectSuccessCallback(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
        @Override
        public void onSuccess(Object object) {
            // The cast assumes the analyzer task yields an MLText. Any other type throws
            // ClassCastException here.
            MLText mlText = (MLText) object;
            SmartLog.d("MLGcrPlugin", "StaticImageProcessor::detectImage success");

            // The bitmap captured at construction is the one the text was read from, so text and
            // image stay paired.
            MLGcrCaptureResult captureResult = new MLGcrCaptureResult(mlText, bitmap);
            MLGcrCapture.getInstance().onCardDetectedSuccess(captureResult);
        }
    }

    public static class DetectFailureCallback implements com.huawei.hmf.tasks.OnFailureListener {
        private Bitmap bitmap;

        public DetectFailureCallback(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
        @Override
        public void onFailure(Exception e) {
            SmartLog.e("MLGcrPlugin","StaticImageProcessor::detectImage failed");
            // Only the bitmap is reported. The exception from the analyzer is logged generically
            // and not passed on.
            MLGcrCapture.getInstance().onCardDetectedFailed(bitmap);
        }
    }
}
