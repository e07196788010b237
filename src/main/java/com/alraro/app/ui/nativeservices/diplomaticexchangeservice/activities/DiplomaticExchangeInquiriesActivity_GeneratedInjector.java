/*
 * Declares the entry point that the Hilt activity component implements, so that
 * DiplomaticExchangeInquiriesActivity can have its fields injected.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiplomaticExchangeInquiriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiplomaticExchangeInquiriesActivity_GeneratedInjector {
  /**
   * Hilt_DiplomaticExchangeInquiriesActivity.inject casts its component to this interface and
   * calls this method with itself.
   */
  void injectDiplomaticExchangeInquiriesActivity(DiplomaticExchangeInquiriesActivity diplomaticExchangeInquiriesActivity);
}
