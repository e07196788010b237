/*
 * Lets the activity component, cast to this type, fill an SPSAttachmentActivity's injected fields;
 * @InstallIn places this entry point in ActivityComponent.
 */
package com.alraro.app.ui.spsattachment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SPSAttachmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SPSAttachmentActivity_GeneratedInjector {
  void injectSPSAttachmentActivity(SPSAttachmentActivity sPSAttachmentActivity);
}
