/*
 * Entry point in the application-wide SingletonComponent, which broadcast receivers use.
 * Hilt_DriveModeRouteMonitor calls it to inject DriveModeRouteMonitor.
 */
package com.alraro.app.ui.drivemode.utils;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DriveModeRouteMonitor.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DriveModeRouteMonitor_GeneratedInjector {
    void injectDriveModeRouteMonitor(DriveModeRouteMonitor driveModeRouteMonitor);
}
