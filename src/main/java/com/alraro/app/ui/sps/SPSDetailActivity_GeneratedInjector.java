/*
 * Installed in ActivityComponent. Hilt_SPSDetailActivity.inject casts the activity's component to
 * this type and calls it a single time.
 */
package com.alraro.app.ui.sps;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SPSDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SPSDetailActivity_GeneratedInjector {
  void injectSPSDetailActivity(SPSDetailActivity sPSDetailActivity);
}
