package com.alraro.app.ui.specialneed.fragments;

import codegen.OriginatingElement;

import components.FragmentComponent;

import generated.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Installed in FragmentComponent. Hilt_SpecialNeedsServicesFragment.inject() casts its component
 * to this type to call the method.
 */
@OriginatingElement(topLevelClass = SpecialNeedsServicesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpecialNeedsServicesFragment_GeneratedInjector {
    void injectSpecialNeedsServicesFragment(SpecialNeedsServicesFragment specialNeedsServicesFragment);
}
