package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for DPLostItemStatusFragment: the component implements it, and Hilt_DPLostItemStatusFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPLostItemStatusFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPLostItemStatusFragment_GeneratedInjector {
  void injectDPLostItemStatusFragment(DPLostItemStatusFragment dPLostItemStatusFragment);
}
