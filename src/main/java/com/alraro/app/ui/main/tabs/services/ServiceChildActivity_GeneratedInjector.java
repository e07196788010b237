package com.alraro.app.ui.main.tabs.services;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hiltinternal.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Installed in ActivityComponent, so Hilt_ServiceChildActivity can cast its component to this
 * type.
 */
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
