package com.alraro.app.ui.psmode;

import androidcomponents.FragmentComponent;

import codegen.OriginatingElement;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that Hilt_PSListFragment uses to inject PSListFragment.
 */
@OriginatingElement(
    topLevelClass = PSListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PSListFragment_GeneratedInjector {
  void injectPSListFragment(PSListFragment psListFragment);
}
