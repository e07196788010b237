package com.alraro.app.ui.nativeservices.dialogs;

/**
 * The generated component implements this; Hilt_NativeHTMLServiceInfoDialog.inject casts to
 * it to fill the dialog's fields.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = NativeHTMLServiceInfoDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface NativeHTMLServiceInfoDialog_GeneratedInjector {
  void injectNativeHTMLServiceInfoDialog(
      NativeHTMLServiceInfoDialog nativeHTMLServiceInfoDialog);
}
