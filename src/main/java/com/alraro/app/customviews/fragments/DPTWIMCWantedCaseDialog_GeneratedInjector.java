package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for DPTWIMCWantedCaseDialog: the component implements it, and Hilt_DPTWIMCWantedCaseDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPTWIMCWantedCaseDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPTWIMCWantedCaseDialog_GeneratedInjector {
  void injectDPTWIMCWantedCaseDialog(DPTWIMCWantedCaseDialog dPTWIMCWantedCaseDialog);
}
