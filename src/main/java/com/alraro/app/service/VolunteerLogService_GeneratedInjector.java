/*
 * Declares the Hilt entry point, installed in the service component, through which that component
 * sets the injected members of a VolunteerLogService.
 */
package com.alraro.app.service;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VolunteerLogService.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(ServiceComponent.class)
public interface VolunteerLogService_GeneratedInjector {
    /**
     * Hilt_VolunteerLogService.inject calls this once per service instance, from onCreate.
     */
    void injectVolunteerLogService(VolunteerLogService volunteerLogService);
}
