/*
 * Entry point installed in the activity component; Hilt_PCCSearchActivity.inject casts the
 * component to this type and calls injectPCCSearchActivity to fill the activity's fields.
 */
package com.alraro.app.ui.nativeservices.goodconduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PCCSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PCCSearchActivity_GeneratedInjector {
  void injectPCCSearchActivity(PCCSearchActivity pCCSearchActivity);
}
