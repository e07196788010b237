package com.alraro.app.ui.camera;

import ox.e_2;

/**
 * Generated entry point interface for Hilt injection.
 */
@mx.a_2(
    topLevelClass = ScannerActivity.class
)
@e_2
@yw.e_2(ax.a_2.class)
public interface ScannerActivity_GeneratedInjector {
  /**
   * Hilt_ScannerActivity.inject() casts the component to this type and calls this method.
   */
  void injectScannerActivity(ScannerActivity scannerActivity);
}
