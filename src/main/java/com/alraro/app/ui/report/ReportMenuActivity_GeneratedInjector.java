/*
 * Declares an activity-component entry point with one method that injects a ReportMenuActivity.
 * Hilt_ReportMenuActivity.inject casts its component to this type.
 */
package com.alraro.app.ui.report;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = ReportMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ReportMenuActivity_GeneratedInjector {
    void injectReportMenuActivity(ReportMenuActivity reportMenuActivity);
}
