/*
 * Hilt entry point in the activity component; its one method injects a ChildRightsActivity's
 * members from that component's bindings.
 */
package com.alraro.app.customviews.activities;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChildRightsActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChildRightsActivity_GeneratedInjector {
  void injectChildRightsActivity(ChildRightsActivity childRightsActivity);
}
