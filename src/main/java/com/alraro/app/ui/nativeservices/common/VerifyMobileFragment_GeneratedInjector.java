package com.alraro.app.ui.nativeservices.common;

/**
 * The generated component implements this; Hilt_VerifyMobileFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = VerifyMobileFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface VerifyMobileFragment_GeneratedInjector {
  void injectVerifyMobileFragment(
      VerifyMobileFragment verifyMobileFragment);
}
