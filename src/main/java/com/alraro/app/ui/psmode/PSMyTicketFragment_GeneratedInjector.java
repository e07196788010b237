package com.alraro.app.ui.psmode;

import androidcomponents.FragmentComponent;

import codegen.OriginatingElement;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that Hilt_PSMyTicketFragment casts its component to when
 * injecting PSMyTicketFragment.
 */
@OriginatingElement(
    topLevelClass = PSMyTicketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PSMyTicketFragment_GeneratedInjector {
  void injectPSMyTicketFragment(PSMyTicketFragment psMyTicketFragment);
}
