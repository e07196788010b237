package com.alraro.app.ui.profile.whatsnew;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import yw.e_2;

@mx.a_2(
    topLevelClass = WhatsNewViewModel.class
)
public final class WhatsNewViewModelModule {
  @ww.h_2
  @e_2(ax.b_2.class)
  public static final class KeyModule {
    @cy.e_2
    @ww.i_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must match the map key on bindViewModel exactly; the key set and the binding are joined by
      // this name.
      return "com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel";
    }
  }

  @ww.h_2
  @e_2(ax.f_2.class)
  public abstract static class BindsModule {
    @cy.d_2
    @cy.h_2("com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WhatsNewViewModel whatsNewViewModel);
  }
}
