/*
 * Hilt entry point in the activity component; the generated component implements it so an
 * AmnaWebActivity can have its fields injected.
 */
package com.alraro.app.ui.amna;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AmnaWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AmnaWebActivity_GeneratedInjector {
  void injectAmnaWebActivity(AmnaWebActivity amnaWebActivity);
}
