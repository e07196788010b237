package com.alraro.app.chatflow;

import ay.e_2;
import ay.h_2;
import ay.p_2;
import ay.r_2;
import ay.s_2;

@e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class AixViewModel_HiltModules_KeyModule_ProvideFactory implements h_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return p_2.f(AixViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first touched, so nothing is created
   * until the first create() call.
   */
  public static final class InstanceHolder {
    private static final AixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AixViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AixViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
