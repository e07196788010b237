/*
 * Supplies the MoreViewModel key string from MoreViewModelKeyModule as a Factory. The factory has
 * no state, so one shared instance is held in InstanceHolder and returned by create. get and
 * provide both return the key after a null check.
 */
package com.alraro.app.ui.main.tabs.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@QualifierMetadata
@dagger.internal.DaggerGenerated
public final class MoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNull throws if the module method returns null, so consumers of the key set never
    // receive a null entry.
    return Preconditions.checkNotNull(MoreViewModelModule.MoreViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Nested holder class, so the single instance is created on the first create call through class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final MoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MoreViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
