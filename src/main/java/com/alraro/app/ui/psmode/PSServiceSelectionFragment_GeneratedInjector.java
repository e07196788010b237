package com.alraro.app.ui.psmode;

import androidcomponents.FragmentComponent;

import codegen.OriginatingElement;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that Hilt_PSServiceSelectionFragment casts its component to when
 * injecting PSServiceSelectionFragment.
 */
@OriginatingElement(
    topLevelClass = PSServiceSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PSServiceSelectionFragment_GeneratedInjector {
  void injectPSServiceSelectionFragment(PSServiceSelectionFragment psServiceSelectionFragment);
}
