package com.alraro.app.customviews.activities;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link VolunteerAttendanceActivity}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VolunteerAttendanceActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VolunteerAttendanceActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link VolunteerAttendanceActivity}.
   */
  void injectVolunteerAttendanceActivity(VolunteerAttendanceActivity volunteerattendanceactivity);
}
