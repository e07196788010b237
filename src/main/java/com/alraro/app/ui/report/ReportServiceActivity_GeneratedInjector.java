package com.alraro.app.ui.report;

import codegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

import hilt.InstallIn;

import components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ReportServiceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportServiceActivity_GeneratedInjector {
    /**
     * Implemented by the activity component; Hilt_ReportServiceActivity.inject() casts to this
     * interface to call it.
     */
    void injectReportServiceActivity(ReportServiceActivity reportServiceActivity);
}
