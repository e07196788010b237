/*
 * Activity-component entry point whose one method lets Hilt_MostUsedServicesActivity.inject() cast
 * the component and fill a MostUsedServicesActivity's fields.
 */
package com.alraro.app.ui.mostused;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
   topLevelClass = MostUsedServicesActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
public interface MostUsedServicesActivity_GeneratedInjector {
   void injectMostUsedServicesActivity(MostUsedServicesActivity activity);
}
