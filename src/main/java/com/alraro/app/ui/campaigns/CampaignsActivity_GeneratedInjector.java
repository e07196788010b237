package com.alraro.app.ui.campaigns;

import mx.a_2;

import ox.e_2;

/**
 * Generated entry point interface for Hilt injection.
 */
@a_2(
    topLevelClass = CampaignsActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface CampaignsActivity_GeneratedInjector {
  /**
   * Hilt_CampaignsActivity.inject() casts the component to this type and calls this method.
   */
  void injectCampaignsActivity(CampaignsActivity campaignsActivity);
}
