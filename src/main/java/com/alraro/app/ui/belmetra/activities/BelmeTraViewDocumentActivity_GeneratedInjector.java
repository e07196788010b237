/*
 * Entry point installed in the activity component and tied to BelmeTraViewDocumentActivity;
 * casting the activity's component to this interface gives the one call that injects that
 * activity's members.
 */
package com.alraro.app.ui.belmetra.activities;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BelmeTraViewDocumentActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface BelmeTraViewDocumentActivity_GeneratedInjector {
  /**
   * Called from Hilt_BelmeTraViewDocumentActivity.inject, at most once per activity instance.
   */
  void injectBelmeTraViewDocumentActivity(BelmeTraViewDocumentActivity belmeTraViewDocumentActivity);
}
