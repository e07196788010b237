package com.alraro.app.customviews.file_criminal_complaint;

/**
 * Hilt's entry point for FCCSuccessDialog: the component implements it, and Hilt_FCCSuccessDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FCCSuccessDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FCCSuccessDialog_GeneratedInjector {
  void injectFCCSuccessDialog(FCCSuccessDialog fCCSuccessDialog);
}
