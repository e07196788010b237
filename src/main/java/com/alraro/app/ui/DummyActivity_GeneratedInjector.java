/*
 * Entry point on the activity component through which Hilt_DummyActivity.inject fills
 * DummyActivity's injected members, once per activity instance.
 */
package com.alraro.app.ui;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DummyActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface DummyActivity_GeneratedInjector {
  void injectDummyActivity(DummyActivity dummyActivity);
}
