/*
 * Entry point in the activity component; Hilt_ParasiteAppDashboardActivity casts its component to
 * this interface and calls the method to fill the activity's fields.
 */
package com.alraro.app.ui.main.tabs.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ParasiteAppDashboardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ParasiteAppDashboardActivity_GeneratedInjector {
  void injectParasiteAppDashboardActivity(ParasiteAppDashboardActivity parasiteAppDashboardActivity);
}
