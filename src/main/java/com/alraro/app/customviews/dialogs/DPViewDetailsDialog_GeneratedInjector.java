package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for DPViewDetailsDialog: the component implements it, and Hilt_DPViewDetailsDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPViewDetailsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPViewDetailsDialog_GeneratedInjector {
  void injectDPViewDetailsDialog(DPViewDetailsDialog dPViewDetailsDialog);
}
