// Stand-in for Huawei Mobile Services' ML Kit on-device text setting (HMS is not served by Maven
// Central): only the members the card-reader plugin calls.
package com.huawei.hms.mlsdk.text;

public class MLLocalTextSetting {
    private final String language;
    private final int ocrMode;

    private MLLocalTextSetting(String language, int ocrMode) {
        this.language = language;
        this.ocrMode = ocrMode;
    }

    public static class Factory {
        private String language;
        private int ocrMode;

        public Factory setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Factory setOCRMode(int ocrMode) {
            this.ocrMode = ocrMode;
            return this;
        }

        public MLLocalTextSetting create() {
            return new MLLocalTextSetting(language, ocrMode);
        }
    }
}
