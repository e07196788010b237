/*
 * Declares the Hilt entry point, installed in the service component, through which that component
 * sets the injected members of a DPFirebaseMessagingServiceNew.
 */
package com.alraro.app.service;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DPFirebaseMessagingServiceNew.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ServiceComponent.class)
public interface DPFirebaseMessagingServiceNew_GeneratedInjector {
    /**
     * Hilt_DPFirebaseMessagingServiceNew.inject calls this once per service instance, during
     * onCreate.
     */
    void injectDPFirebaseMessagingServiceNew(DPFirebaseMessagingServiceNew dPFirebaseMessagingServiceNew);
}
