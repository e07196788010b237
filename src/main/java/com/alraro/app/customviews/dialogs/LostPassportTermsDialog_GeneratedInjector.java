package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for LostPassportTermsDialog: the component implements it, and Hilt_LostPassportTermsDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LostPassportTermsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LostPassportTermsDialog_GeneratedInjector {
  void injectLostPassportTermsDialog(LostPassportTermsDialog lostPassportTermsDialog);
}
