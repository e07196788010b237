package com.alraro.app.customviews.activities;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link InmateDetaineeScheduleActivity}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InmateDetaineeScheduleActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InmateDetaineeScheduleActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link InmateDetaineeScheduleActivity}.
   */
  void injectInmateDetaineeScheduleActivity(InmateDetaineeScheduleActivity inmatedetaineescheduleactivity);
}
