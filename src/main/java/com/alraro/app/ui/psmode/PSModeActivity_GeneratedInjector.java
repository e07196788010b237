package com.alraro.app.ui.psmode;

import androidcomponents.ActivityComponent;

import codegen.OriginatingElement;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

/**
 * Activity-component entry point that Hilt_PSModeActivity uses to inject PSModeActivity.
 */
@OriginatingElement(
    topLevelClass = PSModeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PSModeActivity_GeneratedInjector {
  void injectPSModeActivity(PSModeActivity psModeActivity);
}
