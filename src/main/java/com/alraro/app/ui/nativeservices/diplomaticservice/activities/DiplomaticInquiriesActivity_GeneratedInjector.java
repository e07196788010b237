/*
 * Declares the entry point that the Hilt activity component implements, so that
 * DiplomaticInquiriesActivity can have its fields injected.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiplomaticInquiriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiplomaticInquiriesActivity_GeneratedInjector {
  /**
   * Hilt_DiplomaticInquiriesActivity.inject casts its component to this interface and calls this
   * method with itself.
   */
  void injectDiplomaticInquiriesActivity(DiplomaticInquiriesActivity diplomaticInquiriesActivity);
}
