package com.alraro.app.customviews.fragments;

/**
 * Hilt's entry point for DPLostItemPaymentDialog: the component implements it, and Hilt_DPLostItemPaymentDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPLostItemPaymentDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DPLostItemPaymentDialog_GeneratedInjector {
  void injectDPLostItemPaymentDialog(DPLostItemPaymentDialog dPLostItemPaymentDialog);
}
