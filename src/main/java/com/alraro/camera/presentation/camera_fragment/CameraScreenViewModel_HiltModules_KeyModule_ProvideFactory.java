/*
 * Supplies the view model key string to the key set. get and the static provide both call
 * KeyModule.provide and check that the result is not null. create returns one shared instance held
 * in InstanceHolder, which the JVM builds on first use of that nested class.
 */
package com.alraro.camera.presentation.camera_fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CameraScreenViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraScreenViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
