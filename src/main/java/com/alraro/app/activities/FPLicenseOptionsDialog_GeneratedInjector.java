/*
 * Lets Hilt_FPLicenseOptionsDialog cast its fragment component to this interface and call it to
 * fill the fields of an attached FPLicenseOptionsDialog instance.
 */
package com.alraro.app.activities;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FPLicenseOptionsDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface FPLicenseOptionsDialog_GeneratedInjector {
  /**
   * Receives the FPLicenseOptionsDialog instance whose fields the component injects.
   */
  void injectFPLicenseOptionsDialog(FPLicenseOptionsDialog fPLicenseOptionsDialog);
}
