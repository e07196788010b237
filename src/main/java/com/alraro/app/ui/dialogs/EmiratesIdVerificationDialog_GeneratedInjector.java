/*
 * Entry point, installed in the fragment component, whose single method
 * Hilt_EmiratesIdVerificationDialog.inject calls to supply EmiratesIdVerificationDialog's injected
 * members.
 */
package com.alraro.app.ui.dialogs;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EmiratesIdVerificationDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface EmiratesIdVerificationDialog_GeneratedInjector {
  void injectEmiratesIdVerificationDialog(EmiratesIdVerificationDialog emiratesIdVerificationDialog);
}
