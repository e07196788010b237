/*
 * Adds an FPOptionsDialog injection method to Hilt's FragmentComponent. The dialog's fields are
 * set by casting that component to this interface and calling it.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPOptionsDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPOptionsDialog_GeneratedInjector {
  /**
   * Receives the FPOptionsDialog instance whose fields the component injects.
   */
  void injectFPOptionsDialog(FPOptionsDialog fPOptionsDialog);
}
