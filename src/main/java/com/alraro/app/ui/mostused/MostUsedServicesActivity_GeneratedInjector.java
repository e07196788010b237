package com.alraro.app.ui.mostused;

import ox.e_2;

@mx.a_2(
   topLevelClass = MostUsedServicesActivity.class
)
@e_2
@yw.e_2({ax.a_2.class})
public interface MostUsedServicesActivity_GeneratedInjector {
   // Called from Hilt_MostUsedServicesActivity.inject, whose injected flag limits it to once.
   void injectMostUsedServicesActivity(MostUsedServicesActivity activity);
}
