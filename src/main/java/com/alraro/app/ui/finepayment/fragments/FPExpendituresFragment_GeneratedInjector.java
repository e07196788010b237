/*
 * Entry point in the fragment component through which Hilt injects the @Inject members, such as
 * resourceUtils, into an FPExpendituresFragment.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPExpendituresFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPExpendituresFragment_GeneratedInjector {
  void injectFPExpendituresFragment(FPExpendituresFragment fPExpendituresFragment);
}
