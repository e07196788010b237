package com.alraro.app.ui.reportaccident;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(topLevelClass = ReportFragment.class)
@e_2
@yw.e_2(c_2.class)
public interface ReportFragment_GeneratedInjector {
    /**
     * The component implements this to fill ReportFragment's injected fields.
     */
    void injectReportFragment(ReportFragment reportFragment);
}
