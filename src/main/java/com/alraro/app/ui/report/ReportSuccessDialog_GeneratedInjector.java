/*
 * Declares a fragment-component entry point with one method that injects a ReportSuccessDialog.
 * Hilt_ReportSuccessDialog.inject casts its component to this type.
 */
package com.alraro.app.ui.report;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = ReportSuccessDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportSuccessDialog_GeneratedInjector {
    void injectReportSuccessDialog(ReportSuccessDialog reportSuccessDialog);
}
