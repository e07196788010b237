package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for GMSalesHistoryFilterDialog: the component implements it, and Hilt_GMSalesHistoryFilterDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GMSalesHistoryFilterDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface GMSalesHistoryFilterDialog_GeneratedInjector {
  void injectGMSalesHistoryFilterDialog(GMSalesHistoryFilterDialog gMSalesHistoryFilterDialog);
}
