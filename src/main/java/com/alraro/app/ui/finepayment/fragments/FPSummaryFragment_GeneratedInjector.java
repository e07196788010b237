/*
 * Hilt entry point in the fragment component whose single method injects the @Inject members of an
 * FPSummaryFragment.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPSummaryFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPSummaryFragment_GeneratedInjector {
  void injectFPSummaryFragment(FPSummaryFragment fPSummaryFragment);
}
