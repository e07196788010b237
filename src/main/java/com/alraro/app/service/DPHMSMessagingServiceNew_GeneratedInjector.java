package com.alraro.app.service;

import ax.d_2;

import mx.a_2;

import ox.e_2;

@a_2(
    topLevelClass = DPHMSMessagingServiceNew.class
)
@e_2
@yw.e_2(d_2.class)
public interface DPHMSMessagingServiceNew_GeneratedInjector {
    /**
     * Hilt_DPHMSMessagingServiceNew.inject calls this once per instance, guarded by its injected
     * flag, before super.onCreate runs.
     */
    void injectDPHMSMessagingServiceNew(DPHMSMessagingServiceNew dPHMSMessagingServiceNew);
}
