package com.alraro.app.ui.nativeservices.common;

/**
 * The generated component implements this; Hilt_VerifyOTPFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VerifyOTPFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface VerifyOTPFragment_GeneratedInjector {
  void injectVerifyOTPFragment(
      VerifyOTPFragment verifyOTPFragment);
}
