/*
 * Supplies the string key that registers UserViewModel in Hilt's view-model key set, through a
 * stateless Factory. get and provide both return the class name from the key module after a
 * not-null check. create always hands back the single instance held in InstanceHolder.
 */
package com.alraro.app.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key comes from UserViewModelKeyModule.provideKey(), by way of Preconditions.checkNotNullFromProvides.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserViewModelModule.UserViewModelKeyModule.provideKey());
  }

  /**
   * The holder defers building INSTANCE until its class is initialized, which happens on the first
   * getInstance call.
   */
  public static final class InstanceHolder {
    private static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static UserViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
