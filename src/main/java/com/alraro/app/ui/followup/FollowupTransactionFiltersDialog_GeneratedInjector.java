/*
 * Entry point in the FragmentComponent; Hilt_FollowupTransactionFiltersDialog.inject casts its
 * component to this interface to fill the dialog's fields.
 */
package com.alraro.app.ui.followup;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FollowupTransactionFiltersDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FollowupTransactionFiltersDialog_GeneratedInjector {
  void injectFollowupTransactionFiltersDialog(
      FollowupTransactionFiltersDialog followupTransactionFiltersDialog);
}
