package com.alraro.app.ui.nativeservices.nightworkpermit;

/**
 * The generated component implements this; Hilt_NWPConditions.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NWPConditions.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NWPConditions_GeneratedInjector {
  void injectNWPConditions(
      NWPConditions nWPConditions);
}
