/*
 * Hilt entry point in the activity component; its one method injects a ChildProtectionActivity's
 * members from the bindings of that component.
 */
package com.alraro.app.customviews.activities;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildProtectionActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChildProtectionActivity_GeneratedInjector {
  void injectChildProtectionActivity(ChildProtectionActivity childProtectionActivity);
}
