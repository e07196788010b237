/*
 * Supplies the WhatsNewViewModel key string to the container. create hands out one shared
 * instance. get and provide both return KeyModule.viewModelKey after checkNotNullFromProvides,
 * which rejects a null value.
 */
package com.alraro.app.ui.profile.whatsnew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WhatsNewViewModelModule.KeyModule.viewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first access to InstanceHolder, so the first create call creates it and
     * every later call reuses it.
     */
    private static final WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
