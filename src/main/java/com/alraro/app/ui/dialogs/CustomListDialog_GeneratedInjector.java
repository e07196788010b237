/*
 * Entry point, installed in the fragment component, whose single method
 * Hilt_CustomListDialog.inject calls to fill CustomListDialog's injected members.
 */
package com.alraro.app.ui.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CustomListDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface CustomListDialog_GeneratedInjector {
  void injectCustomListDialog(CustomListDialog customListDialog);
}
