package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for LocationPickerWithMakaniDialog: the component implements it, and Hilt_LocationPickerWithMakaniDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LocationPickerWithMakaniDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface LocationPickerWithMakaniDialog_GeneratedInjector {
  void injectLocationPickerWithMakaniDialog(LocationPickerWithMakaniDialog locationPickerWithMakaniDialog);
}
