package com.alraro.app.customviews.activities;

import install.InstallIn;

import components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link VolunteerAttendanceActivity}.
 */
@codegen.OriginatingElement(
    topLevelClass = VolunteerAttendanceActivity.class
)
@injection.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VolunteerAttendanceActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link VolunteerAttendanceActivity}.
   */
  void injectVolunteerAttendanceActivity(VolunteerAttendanceActivity volunteerattendanceactivity);
}
