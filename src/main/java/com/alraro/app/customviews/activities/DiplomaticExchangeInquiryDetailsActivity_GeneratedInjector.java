/*
 * Hilt entry point installed in the activity component; its one method injects a
 * DiplomaticExchangeInquiryDetailsActivity's members from the bindings of that same component.
 */
package com.alraro.app.customviews.activities;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiplomaticExchangeInquiryDetailsActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DiplomaticExchangeInquiryDetailsActivity_GeneratedInjector {
  void injectDiplomaticExchangeInquiryDetailsActivity(
      DiplomaticExchangeInquiryDetailsActivity diplomaticExchangeInquiryDetailsActivity);
}
