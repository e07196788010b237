package com.alraro.app.ui.report;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

import hilt.InstallIn;

@OriginatingElement(
    topLevelClass = VOInstructionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VOInstructionDialog_GeneratedInjector {
    /**
     * Implemented by the fragment component; Hilt_VOInstructionDialog.inject() casts to this
     * interface to call it.
     */
    void injectVOInstructionDialog(VOInstructionDialog vOInstructionDialog);
}
