/*
 * Entry point, installed in the fragment component, whose single method
 * Hilt_PermissionsDialog.inject calls to fill PermissionsDialog's injected members.
 */
package com.alraro.app.ui.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PermissionsDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface PermissionsDialog_GeneratedInjector {
  void injectPermissionsDialog(PermissionsDialog permissionsDialog);
}
