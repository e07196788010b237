/*
 * Hilt entry point in the activity component through which the generated component injects an
 * AmnaActivity's fields when Hilt casts the component to this interface.
 */
package com.alraro.app.ui.amna;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AmnaActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AmnaActivity_GeneratedInjector {
  void injectAmnaActivity(AmnaActivity amnaActivity);
}
