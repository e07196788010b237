/*
 * Supplies the ServiceViewModel key string from KeyModule.provideKey and shares a single stateless
 * instance through a holder class.
 */
package com.alraro.app.ui.main.tabs.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null result. provideKey returns a constant, so this check
    // always passes.
    return Preconditions.checkNotNullFromProvides(ServiceViewModelHiltModules.KeyModule.provideKey());
  }

  /**
   * The nested holder is initialized only on the first create, and JVM class initialization makes
   * that single instance thread-safe.
   */
  public static final class InstanceHolder {
    private static final ServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServiceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ServiceViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
