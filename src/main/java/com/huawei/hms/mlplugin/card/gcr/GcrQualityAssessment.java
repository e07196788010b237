/*
 * Supplies the fixed identifiers the base quality-assessment class asks for: module and API name,
 * card type 2 and a version string. The constructor passes all arguments through unchanged.
 */
package com.huawei.hms.mlplugin.card.gcr;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.mlplugin.card.qa.AbstractQualityAssessment;

public class GcrQualityAssessment extends AbstractQualityAssessment {
    public GcrQualityAssessment(Context context, boolean isRemote, Bundle activityResultParams) {
        super(context, isRemote, activityResultParams);
    }

    @Override
    public String getModuleName() {
        return "MLKitGcrQualityAssessment";
    }

    @Override
    public int getCardType() {
        return 2;
    }

    @Override
    public String getApiName() {
        return "MLKitGcrQualityAssessment";
    }

    @Override
    public String getVersionName() {
        return "3.11.0.301";
    }
}
