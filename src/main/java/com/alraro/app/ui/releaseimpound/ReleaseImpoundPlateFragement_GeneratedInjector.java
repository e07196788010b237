package com.alraro.app.ui.releaseimpound;

/**
 * The generated component implements this; Hilt_ReleaseImpoundPlateFragement.inject casts to
 * it to fill the fragment's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ReleaseImpoundPlateFragement.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReleaseImpoundPlateFragement_GeneratedInjector {
  void injectReleaseImpoundPlateFragement(
      ReleaseImpoundPlateFragement releaseImpoundPlateFragement);
}
