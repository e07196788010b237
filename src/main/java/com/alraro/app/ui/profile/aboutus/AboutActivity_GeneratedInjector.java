/*
 * Declares the method that the activity component implements to inject AboutActivity;
 * Hilt_AboutActivity.inject casts its component to this interface.
 */
package com.alraro.app.ui.profile.aboutus;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity aboutActivity);
}
