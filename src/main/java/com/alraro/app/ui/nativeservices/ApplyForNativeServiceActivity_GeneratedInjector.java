/*
 * Entry point installed in the activity component; Hilt_ApplyForNativeServiceActivity.inject casts
 * its component to this interface to inject the activity.
 */
package com.alraro.app.ui.nativeservices;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ApplyForNativeServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ApplyForNativeServiceActivity_GeneratedInjector {
  void injectApplyForNativeServiceActivity(ApplyForNativeServiceActivity applyForNativeServiceActivity);
}
