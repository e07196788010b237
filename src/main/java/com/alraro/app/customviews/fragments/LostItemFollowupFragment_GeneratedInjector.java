package com.alraro.app.customviews.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

/**
 * Generated entry point related to {@link LostItemFollowupFragment}.
 */
@OriginatingElement(
    topLevelClass = LostItemFollowupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LostItemFollowupFragment_GeneratedInjector {
  /**
   * The fragment component implements this. Calling it fills the injected members of the given
   * fragment.
   */
  void injectLostItemFollowupFragment(LostItemFollowupFragment lostItemFollowupFragment);
}
