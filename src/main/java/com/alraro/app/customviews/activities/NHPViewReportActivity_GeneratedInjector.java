package com.alraro.app.customviews.activities;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link NHPViewReportActivity}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NHPViewReportActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NHPViewReportActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link NHPViewReportActivity}.
   */
  void injectNHPViewReportActivity(NHPViewReportActivity nhpviewreportactivity);
}
