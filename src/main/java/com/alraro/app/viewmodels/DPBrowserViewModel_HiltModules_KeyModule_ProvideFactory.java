/*
 * Supplies the string key that registers DPBrowserViewModel in Hilt's view-model key set, as a
 * stateless Factory. Both get and provide return the class name produced by the key module after a
 * not-null check. create always returns the one shared instance kept in InstanceHolder.
 */
package com.alraro.app.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class DPBrowserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DPBrowserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key comes from DPBrowserViewModelKeyModule.provideKey(), by way of
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DPBrowserViewModelModule.DPBrowserViewModelKeyModule.provideKey());
  }

  /**
   * Holder class: INSTANCE is built when this class is first initialized, which happens on the
   * first getInstance call.
   */
  public static final class InstanceHolder {
    private static final DPBrowserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DPBrowserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static DPBrowserViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
