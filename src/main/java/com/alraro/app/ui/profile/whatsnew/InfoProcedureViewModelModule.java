package com.alraro.app.ui.profile.whatsnew;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import yw.e_2;

@mx.a_2(
    topLevelClass = InfoProcedureViewModel.class
)
public final class InfoProcedureViewModelModule {
  @ww.h_2
  @e_2(ax.b_2.class)
  public static final class KeyModule {
    @cy.e_2
    @ww.i_2
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the map key on bindViewModel; the key set entry and the binding are matched by
      // this exact name.
      return "com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel";
    }
  }

  @ww.h_2
  @e_2(ax.f_2.class)
  public abstract static class BindsModule {
    @cy.d_2
    @cy.h_2("com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InfoProcedureViewModel infoProcedureViewModel);
  }
}
