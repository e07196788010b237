/*
 * Hilt entry point installed in the activity component; its one method injects a
 * DiplomaticExchangeInquiriesActivity's members from the bindings of that component.
 */
package com.alraro.app.customviews.activities;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiplomaticExchangeInquiriesActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DiplomaticExchangeInquiriesActivity_GeneratedInjector {
  void injectDiplomaticExchangeInquiriesActivity(
      DiplomaticExchangeInquiriesActivity diplomaticExchangeInquiriesActivity);
}
