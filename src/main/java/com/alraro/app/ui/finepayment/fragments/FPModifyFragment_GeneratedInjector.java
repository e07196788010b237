/*
 * Hilt entry point installed in the fragment component, used to inject the @Inject members of an
 * FPModifyFragment instance.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPModifyFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPModifyFragment_GeneratedInjector {
  void injectFPModifyFragment(FPModifyFragment fPModifyFragment);
}
