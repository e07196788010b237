package com.alraro.app.ui.followup;

import ay.p_2;
import ay.r_2;
import ay.s_2;

/**
 * Factory for the view model's map key with no dependencies, so every caller can share one
 * instance.
 */
@ay.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory implements ay.h_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to KeyModule.provide, so the key string is defined in one place only.
   */
  public static String provide() {
    return p_2.f(FollowupServiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create is first called.
   */
  public static final class InstanceHolder {
    private static final FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static FollowupServiceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
