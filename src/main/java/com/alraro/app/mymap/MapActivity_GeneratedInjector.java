/*
 * Entry-point interface installed in the activity component; Hilt_MapActivity casts its component
 * to this type to inject MapActivity.
 */
package com.alraro.app.mymap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MapActivity.class
)
public interface MapActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given MapActivity.
   */
  void injectMapActivity(MapActivity mapActivity);
}
