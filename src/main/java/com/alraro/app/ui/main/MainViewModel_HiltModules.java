package com.alraro.app.ui.main;

import androidx.lifecycle.ViewModel;

import app.annotations.d_2;

import dagger.hilt.android.internal.lifecycle.f_2;

import mx.a_2;

import yw.e_2;

@a_2(
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @ww.h_2
  @e_2(ax.b_2.class)
  public static final class KeyModule {
    @cy.e_2
    @ww.i_2
    @f_2.a_2
    public static String provide() {
      return "com.alraro.app.ui.main.MainViewModel";
    }
  }

  @ww.h_2
  @e_2(ax.f_2.class)
  public abstract static class BindsModule {
    @d_2
    @cy.h_2("com.alraro.app.ui.main.MainViewModel")
    @ww.a_2
    @f_2
    public abstract ViewModel binds(MainViewModel vm);
  }
}
