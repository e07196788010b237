package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for DiplomaticInquiriesFilterDialog: the component implements it, and Hilt_DiplomaticInquiriesFilterDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DiplomaticInquiriesFilterDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DiplomaticInquiriesFilterDialog_GeneratedInjector {
  void injectDiplomaticInquiriesFilterDialog(DiplomaticInquiriesFilterDialog diplomaticInquiriesFilterDialog);
}
