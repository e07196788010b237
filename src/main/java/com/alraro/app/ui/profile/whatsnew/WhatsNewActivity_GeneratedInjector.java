/*
 * Declares the method that the activity component implements to inject WhatsNewActivity;
 * Hilt_WhatsNewActivity.inject casts its component to it.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WhatsNewActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface WhatsNewActivity_GeneratedInjector {
  void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);
}
