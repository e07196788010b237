/*
 * Declares the activity-scoped Hilt entry point through which a DriveModeAddRouteActivity receives
 * its field injections.
 */
package com.alraro.app.ui.drivemode.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DriveModeAddRouteActivity.class)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface DriveModeAddRouteActivity_GeneratedInjector {
  // Reached through inject() in Hilt_DriveModeAddRouteActivity, which casts the activity component
  // to this interface before calling it.
  void injectDriveModeAddRouteActivity(DriveModeAddRouteActivity driveModeAddRouteActivity);
}
