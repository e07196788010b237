package com.alraro.app.ui.report;

import codegen.OriginatingElement;

import hiltinternal.GeneratedEntryPoint;

import hilt.InstallIn;

import components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ReportTrafficViolationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportTrafficViolationActivity_GeneratedInjector {
    /**
     * Implemented by the activity component; Hilt_ReportTrafficViolationActivity.inject() casts
     * its generatedComponent() to this interface before calling.
     */
    void injectReportTrafficViolationActivity(
            ReportTrafficViolationActivity reportTrafficViolationActivity);
}
