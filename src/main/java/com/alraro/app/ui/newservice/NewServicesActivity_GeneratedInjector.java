package com.alraro.app.ui.newservice;

import mx.a_2;

import ox.e_2;

@a_2(
   topLevelClass = NewServicesActivity.class
)
@e_2
@yw.e_2({ax.a_2.class})
public interface NewServicesActivity_GeneratedInjector {
   // Called from Hilt_NewServicesActivity.inject, whose injected flag limits it to once.
   void injectNewServicesActivity(NewServicesActivity activity);
}
