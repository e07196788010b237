package com.alraro.app.ui.safetrx;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point interface for Hilt injection.
 */
@OriginatingElement(
    topLevelClass = SafetrxActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface SafetrxActivity_GeneratedInjector {
  /**
   * Hilt_SafetrxActivity.inject() casts the component to this type and calls this method.
   */
  void injectSafetrxActivity(SafetrxActivity safetrxActivity);
}
