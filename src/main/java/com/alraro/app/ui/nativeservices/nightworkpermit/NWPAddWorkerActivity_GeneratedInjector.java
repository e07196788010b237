/*
 * Declares the activity component's method for injecting NWPAddWorkerActivity.
 * Hilt_NWPAddWorkerActivity.inject casts the component to this interface and calls it once.
 */
package com.alraro.app.ui.nativeservices.nightworkpermit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NWPAddWorkerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NWPAddWorkerActivity_GeneratedInjector {
  void injectNWPAddWorkerActivity(NWPAddWorkerActivity nWPAddWorkerActivity);
}
