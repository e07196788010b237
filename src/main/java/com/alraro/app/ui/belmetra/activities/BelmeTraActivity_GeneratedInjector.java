/*
 * Entry point installed in the activity component: Hilt_BelmeTraActivity.inject casts the
 * component to this interface and calls its one method to fill BelmeTraActivity's injected
 * members.
 */
package com.alraro.app.ui.belmetra.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BelmeTraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BelmeTraActivity_GeneratedInjector {
  void injectBelmeTraActivity(BelmeTraActivity belmeTraActivity);
}
