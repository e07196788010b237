package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for DPFormFragment: the component implements it, and Hilt_DPFormFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPFormFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPFormFragment_GeneratedInjector {
  void injectDPFormFragment(DPFormFragment dPFormFragment);
}
