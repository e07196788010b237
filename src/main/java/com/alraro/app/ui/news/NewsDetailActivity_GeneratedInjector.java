package com.alraro.app.ui.news;

import mx.a_2;

import ox.e_2;

@a_2(
   topLevelClass = NewsDetailActivity.class
)
@e_2
@yw.e_2({ax.a_2.class})
public interface NewsDetailActivity_GeneratedInjector {
   // Called from Hilt_NewsDetailActivity.inject, whose injected flag limits it to once.
   void injectNewsDetailActivity(NewsDetailActivity activity);
}
