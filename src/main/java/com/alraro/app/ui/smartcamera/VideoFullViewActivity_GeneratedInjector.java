/*
 * Entry point installed in the activity component; the activity's base class casts its component
 * to this type to inject a VideoFullViewActivity.
 */
package com.alraro.app.ui.smartcamera;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VideoFullViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VideoFullViewActivity_GeneratedInjector {
  void injectVideoFullViewActivity(VideoFullViewActivity videoFullViewActivity);
}
