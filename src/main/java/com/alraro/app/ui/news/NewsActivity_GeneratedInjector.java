package com.alraro.app.ui.news;

import mx.a_2;

import ox.e_2;

@a_2(
   topLevelClass = NewsActivity.class
)
@e_2
@yw.e_2({ax.a_2.class})
public interface NewsActivity_GeneratedInjector {
   // Called from Hilt_NewsActivity.inject, whose injected flag limits it to once.
   void injectNewsActivity(NewsActivity activity);
}
