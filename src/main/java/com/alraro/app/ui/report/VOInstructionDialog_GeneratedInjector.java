/*
 * Declares a fragment-component entry point whose single method injects a VOInstructionDialog.
 * Hilt_VOInstructionDialog.inject casts its component to this interface.
 */
package com.alraro.app.ui.report;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = VOInstructionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VOInstructionDialog_GeneratedInjector {
    void injectVOInstructionDialog(VOInstructionDialog vOInstructionDialog);
}
