/*
 * Hilt entry point installed in the activity component; its one method injects a
 * DiplomaticInquiryDetailsActivity's members from the bindings of that component.
 */
package com.alraro.app.customviews.activities;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiplomaticInquiryDetailsActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DiplomaticInquiryDetailsActivity_GeneratedInjector {
  void injectDiplomaticInquiryDetailsActivity(
      DiplomaticInquiryDetailsActivity diplomaticInquiryDetailsActivity);
}
