/*
 * Installs an injection entry point for FPInstallmentInstructionsDialog in Hilt's
 * FragmentComponent. Code holding that component casts it to this interface and passes the dialog
 * to receive its dependencies.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPInstallmentInstructionsDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPInstallmentInstructionsDialog_GeneratedInjector {
  /**
   * Receives the FPInstallmentInstructionsDialog instance whose fields the component injects.
   */
  void injectFPInstallmentInstructionsDialog(FPInstallmentInstructionsDialog fPInstallmentInstructionsDialog);
}
