/*
 * Declares the one method through which the activity component fills ScannerActivity's injected
 * members; Hilt_ScannerActivity.inject calls it at most once per instance.
 */
package com.alraro.app.ui.camera;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt injection.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ScannerActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ScannerActivity_GeneratedInjector {
  void injectScannerActivity(ScannerActivity scannerActivity);
}
