/*
 * Installed in the fragment component, this entry point's method fills the @Inject members of an
 * FPSuccessFragment.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPSuccessFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPSuccessFragment_GeneratedInjector {
  void injectFPSuccessFragment(FPSuccessFragment fPSuccessFragment);
}
