package com.alraro.app.ui.finepayment.dialogs;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(
    topLevelClass = LicenseInquiryDialog.class
)
@e_2
@yw.e_2(
    c_2.class
)
public interface LicenseInquiryDialog_GeneratedInjector {
  /**
   * Receives the LicenseInquiryDialog instance whose fields the component injects.
   */
  void injectLicenseInquiryDialog(LicenseInquiryDialog licenseInquiryDialog);
}
