package com.alraro.app.customviews.activities;

import mx.a_2;

import ox.e_2;

/**
 * topLevelClass ties this to DiplomaticExchangeInquiryDetailsActivity; the method accepts exactly
 * that one type.
 */
@a_2(
    topLevelClass = DiplomaticExchangeInquiryDetailsActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface DiplomaticExchangeInquiryDetailsActivity_GeneratedInjector {
  void injectDiplomaticExchangeInquiryDetailsActivity(
      DiplomaticExchangeInquiryDetailsActivity diplomaticExchangeInquiryDetailsActivity);
}
