package com.alraro.app.ui.psmode;

import androidcomponents.FragmentComponent;

import codegen.OriginatingElement;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that Hilt_PSGetTicketFragment casts its component to when
 * injecting PSGetTicketFragment.
 */
@OriginatingElement(
    topLevelClass = PSGetTicketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PSGetTicketFragment_GeneratedInjector {
  void injectPSGetTicketFragment(PSGetTicketFragment psGetTicketFragment);
}
