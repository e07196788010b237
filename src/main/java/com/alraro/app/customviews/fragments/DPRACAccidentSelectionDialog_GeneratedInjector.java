package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for DPRACAccidentSelectionDialog: the component implements it, and Hilt_DPRACAccidentSelectionDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPRACAccidentSelectionDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPRACAccidentSelectionDialog_GeneratedInjector {
  void injectDPRACAccidentSelectionDialog(DPRACAccidentSelectionDialog dPRACAccidentSelectionDialog);
}
