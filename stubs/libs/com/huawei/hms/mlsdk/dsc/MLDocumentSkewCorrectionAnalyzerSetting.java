// Stand-in for Huawei Mobile Services' ML Kit document skew correction setting (HMS is not served
// by Maven Central): only the members the card-reader plugin calls.
package com.huawei.hms.mlsdk.dsc;

public class MLDocumentSkewCorrectionAnalyzerSetting {
    private MLDocumentSkewCorrectionAnalyzerSetting() {
    }

    public static class Factory {
        public MLDocumentSkewCorrectionAnalyzerSetting create() {
            return new MLDocumentSkewCorrectionAnalyzerSetting();
        }
    }
}
