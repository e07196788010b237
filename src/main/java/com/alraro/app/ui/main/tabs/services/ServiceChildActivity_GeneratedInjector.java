/*
 * Entry point in the activity component: Hilt_ServiceChildActivity casts its component to this
 * interface and calls injectServiceChildActivity to fill the activity's fields.
 */
package com.alraro.app.ui.main.tabs.services;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ServiceChildActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    ActivityComponent.class
)
public interface ServiceChildActivity_GeneratedInjector {
  void injectServiceChildActivity(ServiceChildActivity serviceChildActivity);
}
