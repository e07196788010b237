package com.alraro.app.customviews.activities;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link LostItemFollowupActivity}.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LostItemFollowupActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LostItemFollowupActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link LostItemFollowupActivity}.
   */
  void injectLostItemFollowupActivity(LostItemFollowupActivity lostitemfollowupactivity);
}
