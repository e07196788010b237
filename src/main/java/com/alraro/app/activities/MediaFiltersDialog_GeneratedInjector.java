package com.alraro.app.activities;

/**
 * The generated component implements this; Hilt_MediaFiltersDialog.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MediaFiltersDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface MediaFiltersDialog_GeneratedInjector {
  void injectMediaFiltersDialog(
      MediaFiltersDialog mediaFiltersDialog);
}
