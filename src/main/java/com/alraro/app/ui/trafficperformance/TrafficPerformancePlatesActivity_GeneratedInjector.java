package com.alraro.app.ui.trafficperformance;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = TrafficPerformancePlatesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrafficPerformancePlatesActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields. Its Hilt base class calls this at most once, guarded by
   * its injected flag.
   */
  void injectTrafficPerformancePlatesActivity(
      TrafficPerformancePlatesActivity activity);
}
