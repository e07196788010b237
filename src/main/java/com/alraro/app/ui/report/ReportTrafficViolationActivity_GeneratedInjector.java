/*
 * Declares an entry point installed in the activity component, with one method that injects a
 * ReportTrafficViolationActivity. Hilt_ReportTrafficViolationActivity.inject casts its component
 * to this type before calling it.
 */
package com.alraro.app.ui.report;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ReportTrafficViolationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportTrafficViolationActivity_GeneratedInjector {
    void injectReportTrafficViolationActivity(
            ReportTrafficViolationActivity reportTrafficViolationActivity);
}
