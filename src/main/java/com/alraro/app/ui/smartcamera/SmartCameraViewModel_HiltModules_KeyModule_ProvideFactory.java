/*
 * Factory for SmartCameraViewModel's key string. get() and provide() return the class name from
 * KeyModule; checkNotNullFromProvides throws if that value is null. create() returns one shared
 * instance, held in a nested class so it is built only when that class is first loaded.
 */
package com.alraro.app.ui.smartcamera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SmartCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmartCameraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmartCameraViewModelHiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final SmartCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartCameraViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SmartCameraViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
