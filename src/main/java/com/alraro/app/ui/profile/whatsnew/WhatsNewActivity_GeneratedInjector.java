package com.alraro.app.ui.profile.whatsnew;

import ox.e_2;

@mx.a_2(
    topLevelClass = WhatsNewActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface WhatsNewActivity_GeneratedInjector {
  /**
   * Called from Hilt_WhatsNewActivity.inject, at most once per activity instance.
   */
  void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);
}
