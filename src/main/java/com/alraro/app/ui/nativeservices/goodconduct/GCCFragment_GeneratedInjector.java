package com.alraro.app.ui.nativeservices.goodconduct;

/**
 * The generated component implements this; Hilt_GCCFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = GCCFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface GCCFragment_GeneratedInjector {
  void injectGCCFragment(
      GCCFragment gCCFragment);
}
