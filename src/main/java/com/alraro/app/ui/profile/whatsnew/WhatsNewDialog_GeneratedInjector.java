/*
 * Declares the method that the fragment component implements to inject WhatsNewDialog;
 * Hilt_WhatsNewDialog.inject casts its component to it.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WhatsNewDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface WhatsNewDialog_GeneratedInjector {
  void injectWhatsNewDialog(WhatsNewDialog whatsNewDialog);
}
