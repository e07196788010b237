package com.alraro.app.ui.dialogs;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(topLevelClass = PermissionsDialog.class)
@e_2
@yw.e_2(c_2.class)
public interface PermissionsDialog_GeneratedInjector {
  /**
   * Called once from Hilt_PermissionsDialog.inject() to fill this dialog's fields.
   */
  void injectPermissionsDialog(PermissionsDialog permissionsDialog);
}
