package com.alraro.app.serviceinfo;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(
    topLevelClass = ServiceInfoDialog.class
)
@e_2
@yw.e_2(c_2.class)
public interface ServiceInfoDialog_GeneratedInjector {
    /**
     * Hilt_ServiceInfoDialog.inject calls this once per instance, during onAttach.
     */
    void injectServiceInfoDialog(ServiceInfoDialog serviceInfoDialog);
}
