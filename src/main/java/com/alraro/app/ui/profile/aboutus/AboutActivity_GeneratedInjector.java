package com.alraro.app.ui.profile.aboutus;

import mx.a_2;

import ox.e_2;

@a_2(
    topLevelClass = AboutActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface AboutActivity_GeneratedInjector {
  /**
   * Called from Hilt_AboutActivity.inject, at most once per activity instance.
   */
  void injectAboutActivity(AboutActivity aboutActivity);
}
