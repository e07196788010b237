package com.alraro.app.ui.magazine;

import androidx.lifecycle.ViewModel;

import app.annotations.d_2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ww.h_2;
import ww.i_2;

import yw.e_2;

@mx.a_2(
    topLevelClass = MagazineViewModel.class
)
public final class MagazineViewModel_HiltModules {
  @h_2
  @e_2(ax.f_2.class)
  public abstract static class BindsModule {
    /**
     * This key must equal the string KeyModule.provide() returns and the view model's fully
     * qualified name.
     */
    @d_2
    @cy.h_2("com.alraro.app.ui.magazine.MagazineViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(MagazineViewModel vm);
  }

  @h_2
  @e_2(ax.b_2.class)
  public static final class KeyModule {
    @cy.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Change this together with the binds() key if MagazineViewModel is renamed or moved.
      return "com.alraro.app.ui.magazine.MagazineViewModel";
    }
  }
}
