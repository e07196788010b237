package com.alraro.app.customviews.activities;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link VolunteerOpportunitiesActivity}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VolunteerOpportunitiesActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VolunteerOpportunitiesActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link VolunteerOpportunitiesActivity}.
   */
  void injectVolunteerOpportunitiesActivity(VolunteerOpportunitiesActivity volunteeropportunitiesactivity);
}
