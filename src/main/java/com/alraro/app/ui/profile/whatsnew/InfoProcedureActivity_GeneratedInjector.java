package com.alraro.app.ui.profile.whatsnew;

import ox.e_2;

@mx.a_2(
    topLevelClass = InfoProcedureActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface InfoProcedureActivity_GeneratedInjector {
  /**
   * Called from Hilt_InfoProcedureActivity.inject, at most once per activity instance.
   */
  void injectInfoProcedureActivity(InfoProcedureActivity infoProcedureActivity);
}
