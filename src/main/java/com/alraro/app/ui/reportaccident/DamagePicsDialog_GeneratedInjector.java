package com.alraro.app.ui.reportaccident;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = DamagePicsDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DamagePicsDialog_GeneratedInjector {
    /**
     * Implemented by the fragment component; Hilt_DamagePicsDialog.inject() casts to this
     * interface to call it.
     */
    void injectDamagePicsDialog(DamagePicsDialog vOInstructionDialog);
}
