/*
 * Entry point installed in the activity component that Hilt calls to inject a PSModeActivity's
 * fields.
 */
package com.alraro.app.ui.psmode;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PSModeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PSModeActivity_GeneratedInjector {
  void injectPSModeActivity(PSModeActivity psModeActivity);
}
