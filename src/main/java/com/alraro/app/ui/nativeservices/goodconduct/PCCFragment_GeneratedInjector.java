package com.alraro.app.ui.nativeservices.goodconduct;

/**
 * The generated component implements this; Hilt_PCCFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PCCFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PCCFragment_GeneratedInjector {
  void injectPCCFragment(
      PCCFragment pCCFragment);
}
