/*
 * Entry point in the fragment component. Hilt_SuccessDialog.inject casts its component to this
 * interface and calls injectSuccessDialog at most once per dialog instance.
 */
package com.alraro.app.ui.reportaccident;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SuccessDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface SuccessDialog_GeneratedInjector {
    void injectSuccessDialog(SuccessDialog successDialog);
}
