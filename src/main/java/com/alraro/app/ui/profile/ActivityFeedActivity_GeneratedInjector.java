package com.alraro.app.ui.profile;

import ox.e_2;

/**
 * Hilt_ActivityFeedActivity casts its component to this type, and a component lacking it fails
 * there.
 */
@mx.a_2(topLevelClass = ActivityFeedActivity.class)
@e_2
@yw.e_2(ax.a_2.class)
public interface ActivityFeedActivity_GeneratedInjector {
    void injectActivityFeedActivity(ActivityFeedActivity activityFeedActivity);
}
