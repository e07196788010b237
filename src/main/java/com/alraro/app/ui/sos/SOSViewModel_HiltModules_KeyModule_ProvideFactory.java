package com.alraro.app.ui.sos;

import ay.h_2;
import ay.p_2;
import ay.r_2;
import ay.s_2;

@ay.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class SOSViewModel_HiltModules_KeyModule_ProvideFactory implements h_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SOSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Returns the key from KeyModule.provide(), which is the fully qualified SOSViewModel class
    // name.
    return p_2.f(SOSViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom defers creating INSTANCE until create() is first called.
   */
  public static final class InstanceHolder {
    private static final SOSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SOSViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SOSViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
