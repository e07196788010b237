/*
 * Declares the one method through which the activity component fills CampaignsActivity's injected
 * members; Hilt_CampaignsActivity.inject calls it at most once, guarded by a flag.
 */
package com.alraro.app.ui.campaigns;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt injection.
 */
@OriginatingElement(
    topLevelClass = CampaignsActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CampaignsActivity_GeneratedInjector {
  void injectCampaignsActivity(CampaignsActivity campaignsActivity);
}
