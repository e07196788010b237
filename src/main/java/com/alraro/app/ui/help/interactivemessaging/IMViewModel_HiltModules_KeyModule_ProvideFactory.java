/*
 * Provides IMViewModel's key-set name as a Dagger Factory, reading it from
 * IMViewModelKey.provideKey on each call. Being stateless, it is shared: create returns the single
 * INSTANCE kept in InstanceHolder.
 */
package com.alraro.app.ui.help.interactivemessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IMViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IMViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from provideKey makes checkNotNullFromProvides throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(IMViewModelModule.IMViewModelKey.provideKey());
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, which happens once per class
   * loader.
   */
  public static final class InstanceHolder {
    private static final IMViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IMViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static IMViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
