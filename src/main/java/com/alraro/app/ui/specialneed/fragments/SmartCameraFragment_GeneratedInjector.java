package com.alraro.app.ui.specialneed.fragments;

import codegen.OriginatingElement;

import components.FragmentComponent;

import generated.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Installed in FragmentComponent. Hilt_SmartCameraFragment.inject() casts its component to this
 * type.
 */
@OriginatingElement(topLevelClass = SmartCameraFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmartCameraFragment_GeneratedInjector {
    void injectSmartCameraFragment(SmartCameraFragment smartCameraFragment);
}
