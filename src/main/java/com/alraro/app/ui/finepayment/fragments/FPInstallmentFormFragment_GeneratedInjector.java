/*
 * Installed in Hilt's fragment component, this entry point's single method injects the @Inject
 * members of an FPInstallmentFormFragment.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPInstallmentFormFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPInstallmentFormFragment_GeneratedInjector {
  void injectFPInstallmentFormFragment(FPInstallmentFormFragment fPInstallmentFormFragment);
}
