package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for NHPViewReportFilterDialog: the component implements it, and Hilt_NHPViewReportFilterDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NHPViewReportFilterDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NHPViewReportFilterDialog_GeneratedInjector {
  void injectNHPViewReportFilterDialog(NHPViewReportFilterDialog nHPViewReportFilterDialog);
}
