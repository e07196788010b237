package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for SailPermitTermsDialog: the component implements it, and Hilt_SailPermitTermsDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SailPermitTermsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SailPermitTermsDialog_GeneratedInjector {
  void injectSailPermitTermsDialog(SailPermitTermsDialog sailPermitTermsDialog);
}
