/*
 * Entry point installed in the FragmentComponent. Hilt_SpecialNeedsServicesFragment casts its
 * component to this type to inject a SpecialNeedsServicesFragment.
 */
package com.alraro.app.ui.specialneed.fragments;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SpecialNeedsServicesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SpecialNeedsServicesFragment_GeneratedInjector {
    void injectSpecialNeedsServicesFragment(SpecialNeedsServicesFragment specialNeedsServicesFragment);
}
