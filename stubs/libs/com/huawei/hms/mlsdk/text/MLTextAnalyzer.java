// Stand-in for Huawei Mobile Services' ML Kit text analyzer (HMS is not served by Maven Central):
// only the members the card-reader plugin calls. The HMS text engine can't run here, so every
// analysis fails and no text is recognised.
package com.huawei.hms.mlsdk.text;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLTextAnalyzer {
    private final MLLocalTextSetting setting;

    public MLTextAnalyzer(MLLocalTextSetting setting) {
        this.setting = setting;
    }

    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        return Tasks.fromException(new Exception("HMS ML text engine is not available"));
    }

    public void close() throws IOException {
    }
}
