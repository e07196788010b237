package com.alraro.app.ui.specialneed.fragments;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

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
