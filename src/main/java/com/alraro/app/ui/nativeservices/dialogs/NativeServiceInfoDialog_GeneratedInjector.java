package com.alraro.app.ui.nativeservices.dialogs;

/**
 * The generated component implements this; Hilt_NativeServiceInfoDialog.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NativeServiceInfoDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NativeServiceInfoDialog_GeneratedInjector {
  void injectNativeServiceInfoDialog(
      NativeServiceInfoDialog nativeServiceInfoDialog);
}
