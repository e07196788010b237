/*
 * Declares the activity-scoped Hilt entry point through which a DriveModeRoutesActivity receives
 * its field injections.
 */
package com.alraro.app.ui.drivemode.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DriveModeRoutesActivity.class)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface DriveModeRoutesActivity_GeneratedInjector {
  // Reached through inject() in Hilt_DriveModeRoutesActivity, which casts the activity component
  // to this interface before calling it.
  void injectDriveModeRoutesActivity(DriveModeRoutesActivity driveModeRoutesActivity);
}
