/*
 * Entry point on the activity component; Hilt_SOSActivity.inject() casts the component to this
 * type to fill an SOSActivity.
 */
package com.alraro.app.ui.sos;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SOSActivity.class
)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SOSActivity_GeneratedInjector {
  void injectSOSActivity(SOSActivity sOSActivity);
}
