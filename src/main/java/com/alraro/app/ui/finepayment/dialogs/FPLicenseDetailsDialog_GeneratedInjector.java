/*
 * FragmentComponent entry point through which FPLicenseDetailsDialog receives its @Inject fields.
 * The component is cast to this interface and the dialog instance is passed in.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPLicenseDetailsDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPLicenseDetailsDialog_GeneratedInjector {
  /**
   * Receives the FPLicenseDetailsDialog instance whose fields the component injects.
   */
  void injectFPLicenseDetailsDialog(FPLicenseDetailsDialog dialog);
}
