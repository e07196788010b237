/*
 * Entry point installed in the application-wide SingletonComponent, through which Hilt injects
 * PSTicketMonitor's fields such as apiService.
 */
package com.alraro.app.ui.psmode;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.components.SingletonComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PSTicketMonitor.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PSTicketMonitor_GeneratedInjector {
  void injectPSTicketMonitor(PSTicketMonitor psTicketMonitor);
}
