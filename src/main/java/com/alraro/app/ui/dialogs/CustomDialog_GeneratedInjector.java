/*
 * Entry point, installed in the fragment component, whose single method Hilt_CustomDialog.inject
 * calls to fill CustomDialog's injected members.
 */
package com.alraro.app.ui.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CustomDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CustomDialog_GeneratedInjector {
  void injectCustomDialog(CustomDialog customDialog);
}
