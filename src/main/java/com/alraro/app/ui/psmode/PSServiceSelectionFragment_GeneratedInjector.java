/*
 * Entry point in the fragment component that Hilt calls to fill in the fields of a
 * PSServiceSelectionFragment instance.
 */
package com.alraro.app.ui.psmode;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PSServiceSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PSServiceSelectionFragment_GeneratedInjector {
  void injectPSServiceSelectionFragment(PSServiceSelectionFragment psServiceSelectionFragment);
}
