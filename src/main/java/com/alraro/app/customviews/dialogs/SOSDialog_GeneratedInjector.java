package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for SOSDialog: the component implements it, and Hilt_SOSDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SOSDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SOSDialog_GeneratedInjector {
  void injectSOSDialog(SOSDialog sOSDialog);
}
