package com.alraro.app.customviews.activities;

import install.InstallIn;

import components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link NHPViewReportActivity}.
 */
@codegen.OriginatingElement(
    topLevelClass = NHPViewReportActivity.class
)
@injection.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NHPViewReportActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link NHPViewReportActivity}.
   */
  void injectNHPViewReportActivity(NHPViewReportActivity nhpviewreportactivity);
}
