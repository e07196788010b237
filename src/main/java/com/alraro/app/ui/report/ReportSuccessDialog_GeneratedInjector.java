package com.alraro.app.ui.report;

import components.FragmentComponent;

import codegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

import hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ReportSuccessDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportSuccessDialog_GeneratedInjector {
    /**
     * Implemented by the fragment component; Hilt_ReportSuccessDialog.inject() casts to this
     * interface to call it.
     */
    void injectReportSuccessDialog(ReportSuccessDialog reportSuccessDialog);
}
