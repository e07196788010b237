package com.alraro.app.ui.finepayment.fragments;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(
    topLevelClass = FPModifySuccessFragment.class
)
@e_2
@yw.e_2(
    c_2.class
)
public interface FPModifySuccessFragment_GeneratedInjector {
  /**
   * Receives the FPModifySuccessFragment instance whose fields the component injects.
   */
  void injectFPModifySuccessFragment(FPModifySuccessFragment fPModifySuccessFragment);
}
