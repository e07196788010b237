/*
 * Hilt entry point installed in the activity component; its one method injects a
 * DiplomaticNotificationDetailsActivity's members from the bindings of that same component.
 */
package com.alraro.app.customviews.activities;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiplomaticNotificationDetailsActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface DiplomaticNotificationDetailsActivity_GeneratedInjector {
  void injectDiplomaticNotificationDetailsActivity(
      DiplomaticNotificationDetailsActivity diplomaticNotificationDetailsActivity);
}
