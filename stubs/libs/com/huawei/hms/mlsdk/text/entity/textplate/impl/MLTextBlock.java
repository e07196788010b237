// Stand-in for Huawei Mobile Services' ML Kit text block (HMS is not served by Maven Central):
// only the members the card-reader plugin calls.
package com.huawei.hms.mlsdk.text.entity.textplate.impl;

import java.util.List;

public class MLTextBlock {
    private final List<MLTextLine> contents;

    public MLTextBlock(List<MLTextLine> contents) {
        this.contents = contents;
    }

    public List<MLTextLine> getContents() {
        return contents;
    }
}
