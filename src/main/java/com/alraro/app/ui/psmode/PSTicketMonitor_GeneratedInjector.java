package com.alraro.app.ui.psmode;

import codegen.OriginatingElement;

import components.SingletonComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

/**
 * Singleton-component entry point used to inject PSTicketMonitor's service factory.
 */
@OriginatingElement(
    topLevelClass = PSTicketMonitor.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PSTicketMonitor_GeneratedInjector {
  void injectPSTicketMonitor(PSTicketMonitor psTicketMonitor);
}
