package com.alraro.app.customviews.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Adds the view-model key to the key set. The factory holds no state, so one shared instance
 * serves every request.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NHPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NHPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Reads the key name from NHPViewModelKeyModule.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NHPViewModelModule.NHPViewModelKeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first initialised, on the first call to create.
   */
  public static final class InstanceHolder {
    private static final NHPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NHPViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static NHPViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
