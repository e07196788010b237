package com.alraro.app.customviews.activities;

import mx.a_2;

import ox.e_2;

/**
 * topLevelClass ties this to DiplomaticInquiriesActivity; the method accepts exactly that type.
 */
@a_2(
    topLevelClass = DiplomaticInquiriesActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface DiplomaticInquiriesActivity_GeneratedInjector {
  void injectDiplomaticInquiriesActivity(DiplomaticInquiriesActivity diplomaticInquiriesActivity);
}
