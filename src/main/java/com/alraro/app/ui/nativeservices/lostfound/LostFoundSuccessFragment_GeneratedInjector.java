package com.alraro.app.ui.nativeservices.lostfound;

/**
 * The generated component implements this; Hilt_LostFoundSuccessFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LostFoundSuccessFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LostFoundSuccessFragment_GeneratedInjector {
  void injectLostFoundSuccessFragment(
      LostFoundSuccessFragment lostFoundSuccessFragment);
}
