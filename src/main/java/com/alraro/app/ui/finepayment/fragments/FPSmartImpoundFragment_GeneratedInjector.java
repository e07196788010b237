/*
 * Fragment-component entry point; although its name says smart impound, its method and originating
 * element both refer to FPClearImpoundFragment, whose members it injects.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPClearImpoundFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPSmartImpoundFragment_GeneratedInjector {
  void injectFPSmartImpoundFragment(FPClearImpoundFragment fPSmartImpoundFragment);
}
