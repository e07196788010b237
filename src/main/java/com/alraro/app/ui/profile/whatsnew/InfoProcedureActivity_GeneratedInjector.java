/*
 * Declares the method that the activity component implements to inject InfoProcedureActivity;
 * Hilt_InfoProcedureActivity.inject casts its component to this interface.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InfoProcedureActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface InfoProcedureActivity_GeneratedInjector {
  void injectInfoProcedureActivity(InfoProcedureActivity infoProcedureActivity);
}
