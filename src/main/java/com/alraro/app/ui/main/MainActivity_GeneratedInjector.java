/*
 * Entry point installed in the activity component that injects a MainActivity; Hilt_MainActivity
 * casts its component to this interface and calls injectMainActivity once.
 */
package com.alraro.app.ui.main;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
