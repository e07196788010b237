package com.alraro.app.ui.nativeservices.common;

/**
 * The generated component implements this; Hilt_SuccessFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SuccessFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SuccessFragment_GeneratedInjector {
  void injectSuccessFragment(
      SuccessFragment successFragment);
}
