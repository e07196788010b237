package com.alraro.app.ui.nativeservices.nightworkpermit;

/**
 * The generated component implements this; Hilt_NWPFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NWPFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NWPFragment_GeneratedInjector {
  void injectNWPFragment(
      NWPFragment nWPFragment);
}
