package com.alraro.app.ui.dialogs;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(topLevelClass = EmiratesIdVerificationDialog.class)
@e_2
@yw.e_2(c_2.class)
public interface EmiratesIdVerificationDialog_GeneratedInjector {
  /**
   * Called once from Hilt_EmiratesIdVerificationDialog.inject() to fill this dialog's fields.
   */
  void injectEmiratesIdVerificationDialog(EmiratesIdVerificationDialog emiratesIdVerificationDialog);
}
