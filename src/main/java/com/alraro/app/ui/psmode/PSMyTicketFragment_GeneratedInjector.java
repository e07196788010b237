/*
 * Entry point installed in the fragment component, through which Hilt injects a PSMyTicketFragment
 * instance's fields.
 */
package com.alraro.app.ui.psmode;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PSMyTicketFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PSMyTicketFragment_GeneratedInjector {
  void injectPSMyTicketFragment(PSMyTicketFragment psMyTicketFragment);
}
