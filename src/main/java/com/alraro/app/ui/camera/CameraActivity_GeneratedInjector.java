/*
 * Declares the one method through which the activity component fills CameraActivity's injected
 * members; Hilt_CameraActivity.inject calls it at most once per instance.
 */
package com.alraro.app.ui.camera;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt injection.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = CameraActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CameraActivity_GeneratedInjector {
  void injectCameraActivity(CameraActivity cameraActivity);
}
