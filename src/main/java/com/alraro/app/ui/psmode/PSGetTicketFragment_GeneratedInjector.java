/*
 * Entry point installed in the fragment component, through which Hilt injects the fields of a
 * PSGetTicketFragment instance.
 */
package com.alraro.app.ui.psmode;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PSGetTicketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PSGetTicketFragment_GeneratedInjector {
  void injectPSGetTicketFragment(PSGetTicketFragment psGetTicketFragment);
}
