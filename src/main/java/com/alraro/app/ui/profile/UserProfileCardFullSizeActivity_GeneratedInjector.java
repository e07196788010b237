/*
 * Hilt entry point on the activity component through which Hilt_UserProfileCardFullSizeActivity
 * injects its members.
 */
package com.alraro.app.ui.profile;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
        topLevelClass = UserProfileCardFullSizeActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface UserProfileCardFullSizeActivity_GeneratedInjector {
    // Called at most once per instance, from Hilt_UserProfileCardFullSizeActivity.inject().
    void injectUserProfileCardFullSizeActivity(UserProfileCardFullSizeActivity activity);
}
