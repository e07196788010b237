/*
 * Installed in the fragment component, this entry point's one method lets Hilt fill the @Inject
 * members of an FPModifyInstructionsFragment.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPModifyInstructionsFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPModifyInstructionsFragment_GeneratedInjector {
  void injectFPModifyInstructionsFragment(FPModifyInstructionsFragment fPModifyInstructionsFragment);
}
