package com.alraro.app.ui.nativeservices.twimc;

/**
 * The generated component implements this; Hilt_TWIMCFormFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TWIMCFormFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface TWIMCFormFragment_GeneratedInjector {
  void injectTWIMCFormFragment(
      TWIMCFormFragment tWIMCFormFragment);
}
