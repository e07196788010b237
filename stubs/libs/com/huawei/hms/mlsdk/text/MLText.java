// Stand-in for Huawei Mobile Services' ML Kit recognised text (HMS is not served by Maven
// Central): only the members the card-reader plugin calls. The text analyzer stand-in recognises
// nothing, so none is made here.
package com.huawei.hms.mlsdk.text;

import com.huawei.hms.mlsdk.text.entity.textplate.impl.MLTextPlate;

public class MLText {
    private final MLTextPlate textPlate;

    public MLText(MLTextPlate textPlate) {
        this.textPlate = textPlate;
    }

    public MLTextPlate getTextPlate() {
        return textPlate;
    }
}
