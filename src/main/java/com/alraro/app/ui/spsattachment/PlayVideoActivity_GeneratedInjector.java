package com.alraro.app.ui.spsattachment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in ActivityComponent; SPSAttachmentBaseActivity.inject() casts the activity's
 * component to this interface.
 */
@OriginatingElement(
    topLevelClass = PlayVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlayVideoActivity_GeneratedInjector {
  void injectPlayVideoActivity(PlayVideoActivity playVideoActivity);
}
