/*
 * Fragment-component entry point. The base dialog casts its fragment component to this interface
 * to inject ActivityFeedFiltersDialog's members.
 */
package com.alraro.app.ui.profile;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ActivityFeedFiltersDialog.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ActivityFeedFiltersDialog_GeneratedInjector {
    void injectActivityFeedFiltersDialog(ActivityFeedFiltersDialog activityFeedFiltersDialog);
}
