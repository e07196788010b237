/*
 * Activity-component entry point: the component implements this interface, so casting the
 * component to it lets a VolunteerRouteActivity have its injected members filled.
 */
package com.alraro.app.ui.volunteerservice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VolunteerRouteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface VolunteerRouteActivity_GeneratedInjector
{
	public abstract void injectVolunteerRouteActivity(VolunteerRouteActivity activity);
    
}
