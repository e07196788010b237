/*
 * Declares the entry point that the Hilt activity component implements, so that
 * DiplomaticExchangeInquiryDetailsActivity can have its fields injected.
 */
package com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiplomaticExchangeInquiryDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiplomaticExchangeInquiryDetailsActivity_GeneratedInjector {
  /**
   * Hilt_DiplomaticExchangeInquiryDetailsActivity.inject casts its component to this interface and
   * calls this method with itself as the argument.
   */
  void injectDiplomaticExchangeInquiryDetailsActivity(DiplomaticExchangeInquiryDetailsActivity diplomaticExchangeInquiryDetailsActivity);
}
