package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for InquiryDialog: the component implements it, and Hilt_InquiryDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InquiryDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface InquiryDialog_GeneratedInjector {
  void injectInquiryDialog(InquiryDialog inquiryDialog);
}
