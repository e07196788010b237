package com.alraro.app.ui.nativeservices.common;

/**
 * The generated component implements this; Hilt_InputFormFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InputFormFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface InputFormFragment_GeneratedInjector {
  void injectInputFormFragment(
      InputFormFragment inputFormFragment);
}
