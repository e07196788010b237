/*
 * Entry point installed in the fragment component, through which that component can be asked to
 * fill a LiableDialog's injectable fields.
 */
package com.alraro.app.ui.reportaccident;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LiableDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface LiableDialog_GeneratedInjector {
    void injectLiableDialog(LiableDialog liableDialog);
}
