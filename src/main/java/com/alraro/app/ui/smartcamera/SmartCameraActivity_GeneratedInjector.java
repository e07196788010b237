package com.alraro.app.ui.smartcamera;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = SmartCameraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SmartCameraActivity_GeneratedInjector {
    /**
     * Implemented by the activity component; Hilt_SmartCameraActivity.inject() casts to this
     * interface to call it.
     */
    void injectSmartCameraActivity(SmartCameraActivity activity);
}
