package com.alraro.app.ui.dialogs;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(topLevelClass = CustomListDialog.class)
@e_2
@yw.e_2(c_2.class)
public interface CustomListDialog_GeneratedInjector {
  /**
   * Called once from Hilt_CustomListDialog.inject() to fill this dialog's fields.
   */
  void injectCustomListDialog(CustomListDialog customListDialog);
}
