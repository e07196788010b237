package com.alraro.app.ui.sos;

import androidx.lifecycle.ViewModel;

import app.annotations.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mx.a_2;

import ww.h_2;
import ww.i_2;

@a_2(topLevelClass = SOSViewModel.class)
public final class SOSViewModel_HiltModules {
  @h_2
  @yw.e_2(ax.f_2.class)
  public abstract static class BindsModule {
    /**
     * Puts SOSViewModel into the view model map. The key string must equal the one returned by
     * KeyModule.provide().
     */
    @d_2
    @cy.h_2("com.alraro.app.ui.sos.SOSViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(SOSViewModel vm);
  }

  @h_2
  @yw.e_2(ax.b_2.class)
  public static final class KeyModule {
    @cy.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the binding key above, or the view model cannot be looked up by name.
      return "com.alraro.app.ui.sos.SOSViewModel";
    }
  }
}
