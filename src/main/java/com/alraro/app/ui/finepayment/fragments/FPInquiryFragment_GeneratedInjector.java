/*
 * Fragment-component entry point whose injectFPInquiryFragment method fills the @Inject members of
 * the FPInquiryFragment passed to it.
 */
package com.alraro.app.ui.finepayment.fragments;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPInquiryFragment.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPInquiryFragment_GeneratedInjector {
  void injectFPInquiryFragment(FPInquiryFragment fPInquiryFragment);
}
