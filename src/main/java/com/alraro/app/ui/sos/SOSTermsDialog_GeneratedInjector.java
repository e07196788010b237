/*
 * Entry point installed in the fragment component; Hilt_SOSTermsDialog.inject() casts the
 * component to this type and calls injectSOSTermsDialog.
 */
package com.alraro.app.ui.sos;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = SOSTermsDialog.class
)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface SOSTermsDialog_GeneratedInjector {
  void injectSOSTermsDialog(SOSTermsDialog sOSTermsDialog);
}
