/*
 * Activity-component entry point. The base class casts its component to this interface to inject
 * ActivityFeedActivity's members.
 */
package com.alraro.app.ui.profile;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ActivityFeedActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ActivityFeedActivity_GeneratedInjector {
    void injectActivityFeedActivity(ActivityFeedActivity activityFeedActivity);
}
