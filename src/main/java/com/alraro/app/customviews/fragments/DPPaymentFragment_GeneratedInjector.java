package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for DPPaymentFragment: the component implements it, and Hilt_DPPaymentFragment.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPPaymentFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPPaymentFragment_GeneratedInjector {
  void injectDPPaymentFragment(DPPaymentFragment dPPaymentFragment);
}
