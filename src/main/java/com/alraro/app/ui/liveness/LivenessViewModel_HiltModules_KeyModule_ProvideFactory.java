package com.alraro.app.ui.liveness;

import ay.e_2;
import ay.h_2;
import ay.p_2;
import ay.r_2;
import ay.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class LivenessViewModel_HiltModules_KeyModule_ProvideFactory implements h_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LivenessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance, created once when InstanceHolder is initialized.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // This delegates to KeyModule.provide(), so the key string is defined in one place.
    return p_2.f(LivenessViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LivenessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LivenessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LivenessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
