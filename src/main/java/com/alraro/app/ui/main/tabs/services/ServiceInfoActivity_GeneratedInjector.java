/*
 * Entry point in the activity component: Hilt_ServiceInfoActivity casts its component to this
 * interface and calls injectServiceInfoActivity to fill the activity's fields.
 */
package com.alraro.app.ui.main.tabs.services;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ServiceInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(
    ActivityComponent.class
)
public interface ServiceInfoActivity_GeneratedInjector {
  void injectServiceInfoActivity(ServiceInfoActivity serviceInfoActivity);
}
