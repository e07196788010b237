/*
 * Hilt entry point installed in the activity component; Hilt_AMNAPoliceEyeActivity casts its
 * generated component to this type and calls the method to inject AMNAPoliceEyeActivity's fields.
 */
package com.alraro.app.ui.amna;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AMNAPoliceEyeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AMNAPoliceEyeActivity_GeneratedInjector {
  void injectAMNAPoliceEyeActivity(AMNAPoliceEyeActivity amnaPoliceEyeActivity);
}
