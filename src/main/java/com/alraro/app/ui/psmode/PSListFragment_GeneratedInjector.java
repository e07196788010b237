/*
 * Entry point in the fragment component that Hilt uses to inject a PSListFragment's fields.
 */
package com.alraro.app.ui.psmode;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PSListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PSListFragment_GeneratedInjector {
  void injectPSListFragment(PSListFragment psListFragment);
}
