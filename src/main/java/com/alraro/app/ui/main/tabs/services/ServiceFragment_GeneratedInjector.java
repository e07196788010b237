package com.alraro.app.ui.main.tabs.services;

import codegen.OriginatingElement;

import components.FragmentComponent;

import hiltinternal.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Installed in FragmentComponent; Hilt_ServiceFragment casts its component to this type.
 */
@OriginatingElement(
    topLevelClass = ServiceFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ServiceFragment_GeneratedInjector {
  void injectServiceFragment(ServiceFragment serviceFragment);
}
