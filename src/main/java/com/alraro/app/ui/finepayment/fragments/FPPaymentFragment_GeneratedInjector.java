/*
 * Entry point in Hilt's fragment component whose single method injects the @Inject members of an
 * FPPaymentFragment.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPPaymentFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPPaymentFragment_GeneratedInjector {
  void injectFPPaymentFragment(FPPaymentFragment fPPaymentFragment);
}
