/*
 * Supplies the string key that registers PSModeViewModel in Hilt's view model key set, taken from
 * PSModeViewModelModule.PSModeViewModelKeyModule. get and the static provide follow the same path,
 * and create returns one shared instance held lazily by InstanceHolder.
 */
package com.alraro.app.ui.psmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PSModeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PSModeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never enters the set.
    return Preconditions.checkNotNullFromProvides(PSModeViewModelModule.PSModeViewModelKeyModule.provideViewModelKey());
  }

  public static final class InstanceHolder {
    private static final PSModeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PSModeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PSModeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
