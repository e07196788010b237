package com.alraro.app.ui.sos;

import mx.a_2;

@ox.e_2
@a_2(
    topLevelClass = SOSActivity.class
)
@yw.e_2(ax.a_2.class)
public interface SOSActivity_GeneratedInjector {
  /**
   * Fills SOSActivity's injected fields. It is called once, from Hilt_SOSActivity.inject().
   */
  void injectSOSActivity(SOSActivity sOSActivity);
}
