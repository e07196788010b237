/*
 * Declares the activity-scoped Hilt entry point through which a DriveModeActivity receives its
 * field injections.
 */
package com.alraro.app.ui.drivemode.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DriveModeActivity.class)
@GeneratedEntryPoint
@InstallIn({
    ActivityComponent.class
})
public interface DriveModeActivity_GeneratedInjector {
  // Called once per instance from inject() in Hilt_DriveModeActivity, which casts the activity
  // component to this interface.
  void injectDriveModeActivity(DriveModeActivity driveModeActivity);
}
