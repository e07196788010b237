package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for RoutePickerDialog: the component implements it, and Hilt_RoutePickerDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RoutePickerDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface RoutePickerDialog_GeneratedInjector {
  void injectRoutePickerDialog(RoutePickerDialog routePickerDialog);
}
