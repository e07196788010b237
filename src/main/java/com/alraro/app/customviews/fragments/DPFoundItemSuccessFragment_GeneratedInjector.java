package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for DPFoundItemSuccessFragment: the component implements it, and Hilt_DPFoundItemSuccessFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPFoundItemSuccessFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPFoundItemSuccessFragment_GeneratedInjector {
  void injectDPFoundItemSuccessFragment(DPFoundItemSuccessFragment dPFoundItemSuccessFragment);
}
