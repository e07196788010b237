package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for DPTermsDialog: the component implements it, and Hilt_DPTermsDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPTermsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPTermsDialog_GeneratedInjector {
  void injectDPTermsDialog(DPTermsDialog dPTermsDialog);
}
