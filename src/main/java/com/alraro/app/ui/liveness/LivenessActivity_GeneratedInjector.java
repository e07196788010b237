/*
 * Entry point in the activity component; Hilt_LivenessActivity.inject casts the component to it to
 * inject LivenessActivity members.
 */
package com.alraro.app.ui.liveness;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LivenessActivity.class
)
public interface LivenessActivity_GeneratedInjector {
  void injectLivenessActivity(LivenessActivity livenessActivity);
}
