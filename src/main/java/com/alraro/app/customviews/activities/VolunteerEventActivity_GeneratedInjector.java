package com.alraro.app.customviews.activities;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link VolunteerEventActivity}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VolunteerEventActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VolunteerEventActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link VolunteerEventActivity}.
   */
  void injectVolunteerEventActivity(VolunteerEventActivity volunteereventactivity);
}
