package com.alraro.app.customviews.activities;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link VolunteerDashboardActivity}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VolunteerDashboardActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VolunteerDashboardActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link VolunteerDashboardActivity}.
   */
  void injectVolunteerDashboardActivity(VolunteerDashboardActivity volunteerdashboardactivity);
}
