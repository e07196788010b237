package com.alraro.app.ui.report;

import codegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

import hilt.InstallIn;

import components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ReportMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportMenuActivity_GeneratedInjector {
    /**
     * Implemented by the activity component; Hilt_ReportMenuActivity.inject() casts to this
     * interface to call it.
     */
    void injectReportMenuActivity(ReportMenuActivity reportMenuActivity);
}
