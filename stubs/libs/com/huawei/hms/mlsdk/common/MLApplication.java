// Stand-in for Huawei Mobile Services' ML Kit application settings (HMS is not served by Maven
// Central): only the members the card-reader plugin calls. No HMS settings (API key etc.) exist
// here, so the bundle is empty.
package com.huawei.hms.mlsdk.common;

import android.os.Bundle;

public class MLApplication {
    private static final MLApplication INSTANCE = new MLApplication();

    public static MLApplication getInstance() {
        return INSTANCE;
    }

    public Bundle toBundle() {
        return new Bundle();
    }
}
