/*
 * Hilt fragment-component entry point; the generated component implements its one method to inject
 * the members of an FPHomeImpoundFragment.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPHomeImpoundFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPHomeImpoundFragment_GeneratedInjector {
  void injectFPHomeImpoundFragment(FPHomeImpoundFragment fPHomeImpoundFragment);
}
