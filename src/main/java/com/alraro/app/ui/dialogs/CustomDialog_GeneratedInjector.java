package com.alraro.app.ui.dialogs;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(topLevelClass = CustomDialog.class)
@e_2
@yw.e_2(c_2.class)
public interface CustomDialog_GeneratedInjector {
  /**
   * Called once from Hilt_CustomDialog.inject() to fill this dialog's fields.
   */
  void injectCustomDialog(CustomDialog customDialog);
}
