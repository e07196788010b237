/*
 * Activity-component entry point that Hilt_MapArActivity casts its component to in order to inject
 * MapArActivity.
 */
package com.alraro.app.mymap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MapArActivity.class
)
public interface MapArActivity_GeneratedInjector {
  /**
   * Fills the injected members of the given MapArActivity.
   */
  void injectMapArActivity(MapArActivity mapArActivity);
}
