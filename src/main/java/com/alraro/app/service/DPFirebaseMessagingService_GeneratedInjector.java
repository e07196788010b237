/*
 * Declares the Hilt entry point, installed in the service component, through which that component
 * sets the injected members of a DPFirebaseMessagingService.
 */
package com.alraro.app.service;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DPFirebaseMessagingService.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ServiceComponent.class)
public interface DPFirebaseMessagingService_GeneratedInjector {
    /**
     * Hilt_DPFirebaseMessagingService.inject calls this once per service instance, from onCreate.
     */
    void injectDPFirebaseMessagingService(DPFirebaseMessagingService dPFirebaseMessagingService);
}
