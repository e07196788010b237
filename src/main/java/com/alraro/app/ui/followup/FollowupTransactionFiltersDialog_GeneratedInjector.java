package com.alraro.app.ui.followup;

/**
 * The generated component implements this; Hilt_FollowupTransactionFiltersDialog.inject casts to
 * it to fill the dialog's fields.
 */
@mx.a_2(
    topLevelClass = FollowupTransactionFiltersDialog.class
)
@ox.e_2
@yw.e_2(ax.c_2.class)
public interface FollowupTransactionFiltersDialog_GeneratedInjector {
  void injectFollowupTransactionFiltersDialog(
      FollowupTransactionFiltersDialog followupTransactionFiltersDialog);
}
