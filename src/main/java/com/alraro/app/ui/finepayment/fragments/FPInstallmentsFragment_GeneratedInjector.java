/*
 * Entry point in the fragment component; its method lets the generated component fill the @Inject
 * members of an FPInstallmentsFragment.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPInstallmentsFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPInstallmentsFragment_GeneratedInjector {
  void injectFPInstallmentsFragment(FPInstallmentsFragment fPInstallmentsFragment);
}
