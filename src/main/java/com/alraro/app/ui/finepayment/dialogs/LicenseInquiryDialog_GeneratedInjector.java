/*
 * Hilt entry point in the fragment component; the component implements injectLicenseInquiryDialog
 * to fill the @Inject members of a given LicenseInquiryDialog.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LicenseInquiryDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface LicenseInquiryDialog_GeneratedInjector {
  void injectLicenseInquiryDialog(LicenseInquiryDialog licenseInquiryDialog);
}
