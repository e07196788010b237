/*
 * FragmentComponent entry point for FPHomeImpoundTermsDialog. A fragment component built with this
 * install can be cast to this interface and given the dialog, which sets its @Inject fields.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPHomeImpoundTermsDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPHomeImpoundTermsDialog_GeneratedInjector {
  /**
   * Receives the FPHomeImpoundTermsDialog instance whose fields the component injects.
   */
  void injectFPHomeImpoundTermsDialog(FPHomeImpoundTermsDialog fPHomeImpoundTermsDialog);
}
