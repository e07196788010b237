/*
 * Because of @InstallIn, the activity component implements this interface, and its one method
 * injects the fields of an SPSScanActivity.
 */
package com.alraro.app.ui.spsattachment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SPSScanActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SPSScanActivity_GeneratedInjector {
  void injectSPSScanActivity(SPSScanActivity sPSScanActivity);
}
