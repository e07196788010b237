package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for DPServiceDialog: the component implements it, and Hilt_DPServiceDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPServiceDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPServiceDialog_GeneratedInjector {
  void injectDPServiceDialog(DPServiceDialog dPServiceDialog);
}
