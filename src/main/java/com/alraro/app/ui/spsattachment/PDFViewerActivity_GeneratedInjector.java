/*
 * Installed in ActivityComponent, so an activity component cast to this interface can fill a
 * PDFViewerActivity's injected fields through its one method.
 */
package com.alraro.app.ui.spsattachment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PDFViewerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PDFViewerActivity_GeneratedInjector {
  void injectPDFViewerActivity(PDFViewerActivity pDFViewerActivity);
}
