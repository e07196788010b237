/*
 * Entry point on the activity component. Casting the component to this type is how the base class
 * passes an AppStatusPDFActivity to member injection.
 */
package com.alraro.app.ui.appstatus;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AppStatusPDFActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AppStatusPDFActivity_GeneratedInjector {
  /**
   * Called from Hilt_AppStatusPDFActivity.inject, at most once per activity instance.
   */
  void injectAppStatusPDFActivity(AppStatusPDFActivity appStatusPDFActivity);
}
