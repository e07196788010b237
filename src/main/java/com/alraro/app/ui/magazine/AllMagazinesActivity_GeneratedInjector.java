/*
 * Entry point in the activity component; Hilt_AllMagazinesActivity.inject casts the component to
 * it to inject AllMagazinesActivity members.
 */
package com.alraro.app.ui.magazine;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AllMagazinesActivity.class
)
public interface AllMagazinesActivity_GeneratedInjector {
  void injectAllMagazinesActivity(AllMagazinesActivity allMagazinesActivity);
}
