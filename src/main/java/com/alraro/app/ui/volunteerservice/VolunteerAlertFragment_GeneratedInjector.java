/*
 * Hilt entry point for VolunteerAlertFragment. It is installed in FragmentComponent, so a fragment
 * component implements it and can be cast to it to fill that fragment's fields.
 */
package com.alraro.app.ui.volunteerservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VolunteerAlertFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VolunteerAlertFragment_GeneratedInjector {
  void injectVolunteerAlertFragment(VolunteerAlertFragment volunteerAlertFragment);
}
