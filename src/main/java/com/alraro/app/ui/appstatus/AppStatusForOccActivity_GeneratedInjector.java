/*
 * Entry point installed in the activity component. Casting that component to this interface lets
 * the activity's base class hand an AppStatusForOccActivity over to member injection.
 */
package com.alraro.app.ui.appstatus;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppStatusForOccActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AppStatusForOccActivity_GeneratedInjector {
  /**
   * Called from Hilt_AppStatusForOccActivity.inject, at most once per activity instance.
   */
  void injectAppStatusForOccActivity(AppStatusForOccActivity appStatusForOccActivity);
}
