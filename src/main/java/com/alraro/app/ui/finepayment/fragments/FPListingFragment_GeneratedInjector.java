/*
 * Fragment-component entry point whose single method injects the @Inject fields and methods of the
 * FPListingFragment it receives.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPListingFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPListingFragment_GeneratedInjector {
  void injectFPListingFragment(FPListingFragment fPListingFragment);
}
