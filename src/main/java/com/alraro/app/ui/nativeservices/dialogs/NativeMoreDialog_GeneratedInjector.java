package com.alraro.app.ui.nativeservices.dialogs;

/**
 * The generated component implements this; Hilt_NativeMoreDialog.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NativeMoreDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NativeMoreDialog_GeneratedInjector {
  void injectNativeMoreDialog(
      NativeMoreDialog nativeMoreDialog);
}
