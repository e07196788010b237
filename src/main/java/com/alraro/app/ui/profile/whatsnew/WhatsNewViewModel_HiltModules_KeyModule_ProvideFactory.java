package com.alraro.app.ui.profile.whatsnew;

import ay.e_2;
import ay.p_2;

@e_2
@ay.r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ay.s_2
public final class WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory implements ay.h_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared INSTANCE every time.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return p_2.f(WhatsNewViewModelModule.KeyModule.viewModelKey());
  }

  /**
   * Holder idiom: INSTANCE is created lazily on first access, and class initialization makes it
   * thread-safe.
   */
  public static final class InstanceHolder {
    private static final WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
