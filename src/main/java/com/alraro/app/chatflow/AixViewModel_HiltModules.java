package com.alraro.app.chatflow;

import androidx.lifecycle.ViewModel;

import app.annotations.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ww.h_2;
import ww.i_2;

import yw.e_2;

@mx.a_2(
    topLevelClass = AixViewModel.class
)
public final class AixViewModel_HiltModules {
  @h_2
  @e_2(ax.b_2.class)
  public static final class KeyModule {
    @cy.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the string on BindModule.bind exactly, since both name the same view model key.
      return "com.alraro.app.aix.AixViewModel";
    }
  }

  @h_2
  @e_2(ax.f_2.class)
  public abstract static class BindModule {
    @d_2
    @cy.h_2("com.alraro.app.aix.AixViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(AixViewModel vm);
  }
}
