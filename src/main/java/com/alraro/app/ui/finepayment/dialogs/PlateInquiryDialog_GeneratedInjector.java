/*
 * Fragment-component entry point that Hilt_PlateInquiryDialog.inject casts its generated component
 * to, so it can inject a PlateInquiryDialog's members.
 */
package com.alraro.app.ui.finepayment.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlateInquiryDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface PlateInquiryDialog_GeneratedInjector {
  void injectPlateInquiryDialog(PlateInquiryDialog plateInquiryDialog);
}
