/*
 * Declares the injection entry point for VolunteerAvailabilityUpdateFragment.
 * @InstallIn(FragmentComponent.class) makes the fragment component implement it, so that component
 * can be cast to this interface, and @OriginatingElement ties it to the fragment class.
 */
package com.alraro.app.ui.volunteerservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VolunteerAvailabilityUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public abstract interface VolunteerAvailabilityUpdateFragment_GeneratedInjector
{
	/**
	 * Fills the injected fields of VolunteerAvailabilityUpdateFragment; invoked by its generated base class.
	 */
	public abstract void injectVolunteerAvailabilityUpdateFragment(VolunteerAvailabilityUpdateFragment fragment);
    
}
