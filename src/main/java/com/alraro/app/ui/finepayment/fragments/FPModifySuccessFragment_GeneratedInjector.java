/*
 * Fragment-component entry point whose method injects the @Inject members of an
 * FPModifySuccessFragment once the component implements it.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPModifySuccessFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPModifySuccessFragment_GeneratedInjector {
  void injectFPModifySuccessFragment(FPModifySuccessFragment fPModifySuccessFragment);
}
