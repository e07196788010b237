package com.alraro.app.ui.finepayment.dialogs;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(
    topLevelClass = PlateInquiryDialog.class
)
@e_2
@yw.e_2(
    c_2.class
)
public interface PlateInquiryDialog_GeneratedInjector {
  /**
   * Called once per instance from Hilt_PlateInquiryDialog.inject() to fill its fields.
   */
  void injectPlateInquiryDialog(PlateInquiryDialog plateInquiryDialog);
}
