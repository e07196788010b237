package com.alraro.app.ui.nativeservices.lostfound;

/**
 * The generated component implements this; Hilt_LostFoundCertificateReqFragment.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LostFoundCertificateReqFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LostFoundCertificateReqFragment_GeneratedInjector {
  void injectLostFoundCertificateReqFragment(
      LostFoundCertificateReqFragment lostFoundCertificateReqFragment);
}
