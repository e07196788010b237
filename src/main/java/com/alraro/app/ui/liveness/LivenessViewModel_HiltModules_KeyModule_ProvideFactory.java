/*
 * Dagger factory for the key string from LivenessViewModel_HiltModules.KeyModule. It holds no
 * state, so create returns the single instance kept in InstanceHolder. Both get and the static
 * provide delegate to the module method.
 */
package com.alraro.app.ui.liveness;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LivenessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LivenessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides fails on a null from the @Provides method, so a null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(LivenessViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first used, so the shared factory is created lazily and only
     * once.
     */
    private static final LivenessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivenessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LivenessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
