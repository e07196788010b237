/*
 * Declares the Hilt entry point, installed in the service component, through which that component
 * sets the injected members of a DPHMSMessagingServiceNew.
 */
package com.alraro.app.service;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DPHMSMessagingServiceNew.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ServiceComponent.class)
public interface DPHMSMessagingServiceNew_GeneratedInjector {
    /**
     * Hilt_DPHMSMessagingServiceNew.inject calls this once per instance, from onCreate.
     */
    void injectDPHMSMessagingServiceNew(DPHMSMessagingServiceNew dPHMSMessagingServiceNew);
}
