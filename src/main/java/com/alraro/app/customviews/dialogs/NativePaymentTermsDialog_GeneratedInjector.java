package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for NativePaymentTermsDialog: the component implements it, and Hilt_NativePaymentTermsDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NativePaymentTermsDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NativePaymentTermsDialog_GeneratedInjector {
  void injectNativePaymentTermsDialog(NativePaymentTermsDialog nativePaymentTermsDialog);
}
