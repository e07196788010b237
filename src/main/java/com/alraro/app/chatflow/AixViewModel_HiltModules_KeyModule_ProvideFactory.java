/*
 * Supplies the AixViewModel key string to Dagger through a stateless Factory. One shared instance
 * is created by the InstanceHolder idiom the first time create reaches the holder class. Both get
 * and the static provide run the KeyModule method through Preconditions.checkNotNullFromProvides,
 * which throws instead of handing a null to the key set.
 */
package com.alraro.app.chatflow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AixViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AixViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AixViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
