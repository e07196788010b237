package com.alraro.app.customviews.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Generated entry point related to {@link LostItemPaymentFragment}.
 */
@OriginatingElement(
    topLevelClass = LostItemPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LostItemPaymentFragment_GeneratedInjector {
  /**
   * The fragment component implements this. Calling it fills the injected members of the given
   * fragment.
   */
  void injectLostItemPaymentFragment(LostItemPaymentFragment lostItemPaymentFragment);
}
