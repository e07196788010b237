package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for DiplomaticExchangeFilterDialog: the component implements it, and Hilt_DiplomaticExchangeFilterDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DiplomaticExchangeFilterDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DiplomaticExchangeFilterDialog_GeneratedInjector {
  void injectDiplomaticExchangeFilterDialog(DiplomaticExchangeFilterDialog diplomaticExchangeFilterDialog);
}
