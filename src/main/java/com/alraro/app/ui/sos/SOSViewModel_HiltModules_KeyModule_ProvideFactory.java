/*
 * Supplies the SOSViewModel key string as a factory with no dependencies. create() always returns
 * the one shared instance held by InstanceHolder. provide() forwards to KeyModule.provide() and
 * rejects a null result.
 */
package com.alraro.app.ui.sos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SOSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SOSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if KeyModule.provide() returned null instead of handing the null on.
    return Preconditions.checkNotNullFromProvides(SOSViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first getInstance() call, so the single instance is
   * built lazily, and class loading creates it only once even with concurrent callers.
   */
  public static final class InstanceHolder {
    private static final SOSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SOSViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SOSViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
