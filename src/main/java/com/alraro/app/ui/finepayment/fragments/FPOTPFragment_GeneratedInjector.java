/*
 * Hilt fragment-component entry point with one method that fills the @Inject members of an
 * FPOTPFragment.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPOTPFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPOTPFragment_GeneratedInjector {
  void injectFPOTPFragment(FPOTPFragment fPOTPFragment);
}
