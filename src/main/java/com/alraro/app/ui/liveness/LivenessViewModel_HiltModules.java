package com.alraro.app.ui.liveness;

import androidx.lifecycle.ViewModel;

import ax.b_2;

import app.annotations.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import mx.a_2;

import ww.h_2;
import ww.i_2;

import yw.e_2;

@a_2(
    topLevelClass = LivenessViewModel.class
)
public final class LivenessViewModel_HiltModules {
  private LivenessViewModel_HiltModules() {
  }

  @h_2
  @e_2(ax.f_2.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule.provide() returns and the view model's fully
     * qualified name.
     */
    @d_2
    @cy.h_2("com.alraro.app.ui.liveness.LivenessViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(LivenessViewModel vm);
  }

  @h_2
  @e_2(b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @cy.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Change this together with the binds() key if LivenessViewModel is renamed or moved.
      return "com.alraro.app.ui.liveness.LivenessViewModel";
    }
  }
}
