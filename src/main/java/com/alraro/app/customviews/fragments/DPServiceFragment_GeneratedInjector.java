package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for DPServiceFragment: the component implements it, and Hilt_DPServiceFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPServiceFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPServiceFragment_GeneratedInjector {
  void injectDPServiceFragment(DPServiceFragment dPServiceFragment);
}
