package com.alraro.app.ui.nativeservices.common;

/**
 * The generated component implements this; Hilt_EPaymentFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = EPaymentFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface EPaymentFragment_GeneratedInjector {
  void injectEPaymentFragment(
      EPaymentFragment ePaymentFragment);
}
