// Stand-in for Huawei Mobile Services' ML Kit text plate, what MLText.getTextPlate() returns (HMS
// is not served by Maven Central): only the members the card-reader plugin calls.
package com.huawei.hms.mlsdk.text.entity.textplate.impl;

import java.util.List;

public class MLTextPlate {
    private final List<MLTextBlock> blockList;

    public MLTextPlate(List<MLTextBlock> blockList) {
        this.blockList = blockList;
    }

    public List<MLTextBlock> getBlockList() {
        return blockList;
    }
}
