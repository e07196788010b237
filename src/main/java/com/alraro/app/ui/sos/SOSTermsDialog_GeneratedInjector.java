package com.alraro.app.ui.sos;

import ax.c_2;

import mx.a_2;

@ox.e_2
@a_2(
    topLevelClass = SOSTermsDialog.class
)
@yw.e_2(c_2.class)
public interface SOSTermsDialog_GeneratedInjector {
  /**
   * Fills SOSTermsDialog's injected fields. It is called once, from Hilt_SOSTermsDialog.inject().
   */
  void injectSOSTermsDialog(SOSTermsDialog sOSTermsDialog);
}
