package com.alraro.app.ui.main.tabs.services;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hiltinternal.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Installed in ActivityComponent; Hilt_ServiceInfoActivity casts its component to this type.
 */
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
