package com.alraro.app.ui.appstatus;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppStatusActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AppStatusActivity_GeneratedInjector {
  /**
   * Called from Hilt_AppStatusActivity.inject, at most once per activity instance.
   */
  void injectAppStatusActivity(AppStatusActivity appStatusActivity);
}
