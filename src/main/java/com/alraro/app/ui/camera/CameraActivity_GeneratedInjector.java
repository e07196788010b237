package com.alraro.app.ui.camera;

import ox.e_2;

/**
 * Generated entry point interface for Hilt injection.
 */
@mx.a_2(
    topLevelClass = CameraActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface CameraActivity_GeneratedInjector {
  /**
   * Hilt_CameraActivity.inject() casts the component to this type and calls this method.
   */
  void injectCameraActivity(CameraActivity cameraActivity);
}
