package com.alraro.app.ui.news;

import ax.c_2;

import mx.a_2;

import ox.e_2;

@a_2(
   topLevelClass = NewsFiltersDialog.class
)
@e_2
@yw.e_2({c_2.class})
public interface NewsFiltersDialog_GeneratedInjector {
   // Called from Hilt_NewsFiltersDialog.inject, whose injected flag limits it to once.
   void injectNewsFiltersDialog(NewsFiltersDialog dialog);
}
