package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for DPSuccessFragment: the component implements it, and Hilt_DPSuccessFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPSuccessFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPSuccessFragment_GeneratedInjector {
  void injectDPSuccessFragment(DPSuccessFragment dPSuccessFragment);
}
