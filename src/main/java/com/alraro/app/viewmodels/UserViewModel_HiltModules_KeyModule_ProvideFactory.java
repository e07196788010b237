package com.alraro.app.viewmodels;

import ay.h_2;
import ay.p_2;
import ay.r_2;
import ay.s_2;

/**
 * Stateless, so one shared instance serves every caller and every call yields the same key.
 */
@ay.e_2
@r_2(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@s_2
public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements h_2<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the single instance held by InstanceHolder, never a new one.
   */
  public static UserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * The key comes from UserViewModelKeyModule.provideKey(), by way of p_2.f.
   */
  public static String provide() {
    return p_2.f(UserViewModelModule.UserViewModelKeyModule.provideKey());
  }

  /**
   * The JVM initializes this class once, on first access, so INSTANCE is created once.
   */
  public static final class InstanceHolder {
    private static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static UserViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
