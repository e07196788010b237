/*
 * Declares the entry point that the Hilt activity component implements, so that
 * DiplomaticNotificationsActivity can have its fields injected.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiplomaticNotificationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DiplomaticNotificationsActivity_GeneratedInjector {
  /**
   * The activity's component is cast to this interface, and this method is called with the
   * activity to fill its injected fields.
   */
  void injectDiplomaticNotificationsActivity(DiplomaticNotificationsActivity diplomaticNotificationsActivity);
}
