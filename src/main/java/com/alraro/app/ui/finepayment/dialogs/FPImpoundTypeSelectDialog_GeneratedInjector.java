/*
 * Makes the Hilt FragmentComponent expose an inject method for FPImpoundTypeSelectDialog. Casting
 * a fragment component to this interface and calling it fills that dialog's injected fields.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPImpoundTypeSelectDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPImpoundTypeSelectDialog_GeneratedInjector {
  /**
   * Receives the FPImpoundTypeSelectDialog instance whose fields the component injects.
   */
  void injectFPImpoundTypeSelectDialog(FPImpoundTypeSelectDialog fPImpoundTypeSelectDialog);
}
