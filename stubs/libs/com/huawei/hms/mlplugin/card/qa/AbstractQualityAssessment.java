// Stand-in for Huawei Mobile Services' ML Kit card quality assessment base (HMS is not served by
// Maven Central): only the members the card-reader plugin calls. The HMS assessment engine can't
// run here, so no image passes.
package com.huawei.hms.mlplugin.card.qa;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

public abstract class AbstractQualityAssessment {
    public AbstractQualityAssessment(Context context, boolean isRemote, Bundle params) {
    }

    public abstract String getModuleName();

    public abstract int getCardType();

    public abstract String getApiName();

    public abstract String getVersionName();

    public boolean isQualityAssessmentPassed(Bitmap bitmap, int width, int height) {
        return false;
    }

    public void close() {
    }
}
