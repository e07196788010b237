/*
 * Entry point that Hilt installs in the activity component. Calling injectEventsActivity fills the
 * injected members of the given EventsActivity from that component.
 */
package com.alraro.app.ui.event;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = EventsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EventsActivity_GeneratedInjector {
  void injectEventsActivity(EventsActivity eventsActivity);
}
