/*
 * Entry point on the activity component. Hilt_SplashActivity.inject casts the component to it and
 * calls injectSplashActivity once per instance.
 */
package com.alraro.app.ui.splash;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SplashActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ActivityComponent.class)
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
