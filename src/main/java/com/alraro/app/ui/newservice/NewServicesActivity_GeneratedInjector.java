/*
 * Activity-component entry point whose method lets Hilt_NewServicesActivity.inject() cast the
 * component and fill a NewServicesActivity's fields.
 */
package com.alraro.app.ui.newservice;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = NewServicesActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
public interface NewServicesActivity_GeneratedInjector {
   void injectNewServicesActivity(NewServicesActivity activity);
}
