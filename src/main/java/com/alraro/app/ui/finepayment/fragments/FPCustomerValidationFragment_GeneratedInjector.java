/*
 * Entry point installed in the fragment component, whose single method fills the @Inject fields
 * and methods of an FPCustomerValidationFragment instance.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPCustomerValidationFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPCustomerValidationFragment_GeneratedInjector {
  void injectFPCustomerValidationFragment(FPCustomerValidationFragment fPCustomerValidationFragment);
}
