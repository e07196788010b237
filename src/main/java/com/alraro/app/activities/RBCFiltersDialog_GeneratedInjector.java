package com.alraro.app.activities;

/**
 * The generated component implements this; Hilt_RBCFiltersDialog.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RBCFiltersDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface RBCFiltersDialog_GeneratedInjector {
  void injectRBCFiltersDialog(
      RBCFiltersDialog rBCFiltersDialog);
}
