/*
 * Factory that supplies the String key for MapViewModel in the view model key set, taken from
 * MapViewModelHiltModules.KeyModule.provide(). It holds no state, so one shared instance is handed
 * out through a nested holder class.
 */
package com.alraro.app.mymap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a missing key fails here rather
   * than later.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapViewModelHiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create() call, and JVM class initialization makes
   * that single instance thread-safe.
   */
  public static final class InstanceHolder {
    private static final MapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static MapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
