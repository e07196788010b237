package com.alraro.app.ui.profile.whatsnew;

import ox.e_2;

@mx.a_2(
    topLevelClass = WhatsNewDialog.class
)
@e_2
@yw.e_2(ax.c_2.class)
public interface WhatsNewDialog_GeneratedInjector {
  /**
   * Called from Hilt_WhatsNewDialog.inject after attach, at most once per dialog.
   */
  void injectWhatsNewDialog(WhatsNewDialog whatsNewDialog);
}
