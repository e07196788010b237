package com.alraro.app.ui.liveness;

import mx.a_2;

import ox.e_2;

@e_2
@yw.e_2(ax.a_2.class)
@a_2(
    topLevelClass = LivenessActivity.class
)
public interface LivenessActivity_GeneratedInjector {
  /**
   * inject() casts the activity's component to this interface and calls this method.
   */
  void injectLivenessActivity(LivenessActivity livenessActivity);
}
