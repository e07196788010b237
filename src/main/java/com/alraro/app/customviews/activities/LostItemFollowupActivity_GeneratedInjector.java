package com.alraro.app.customviews.activities;

import install.InstallIn;

import components.ActivityComponent;

/**
 * Entry point through which the activity component injects {@link LostItemFollowupActivity}.
 */
@codegen.OriginatingElement(
    topLevelClass = LostItemFollowupActivity.class
)
@injection.GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LostItemFollowupActivity_GeneratedInjector {
  /**
   * Injects members into the given {@link LostItemFollowupActivity}.
   */
  void injectLostItemFollowupActivity(LostItemFollowupActivity lostitemfollowupactivity);
}
