/*
 * Entry point in the Hilt service component. Hilt_DriveModeService casts its component to this
 * type and calls the method from onCreate to inject DriveModeService.
 */
package com.alraro.app.ui.drivemode.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriveModeService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DriveModeService_GeneratedInjector {
    void injectDriveModeService(DriveModeService driveModeService);
}
