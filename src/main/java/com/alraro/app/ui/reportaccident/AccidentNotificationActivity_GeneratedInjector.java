package com.alraro.app.ui.reportaccident;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = AccidentNotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccidentNotificationActivity_GeneratedInjector {
    /**
     * Implemented by the activity component; Hilt_AccidentNotificationActivity.inject() casts to this
     * interface to call it.
     */
    void injectAccidentNotificationActivity(AccidentNotificationActivity activity);
}
