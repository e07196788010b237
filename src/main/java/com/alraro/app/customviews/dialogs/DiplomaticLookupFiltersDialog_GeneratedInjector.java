package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for DiplomaticLookupFiltersDialog: the component implements it, and Hilt_DiplomaticLookupFiltersDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DiplomaticLookupFiltersDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DiplomaticLookupFiltersDialog_GeneratedInjector {
  void injectDiplomaticLookupFiltersDialog(DiplomaticLookupFiltersDialog diplomaticLookupFiltersDialog);
}
