package com.alraro.app.ui.profile.whatsnew;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InfoProcedureViewModel.class
)
public final class InfoProcedureViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @cy.e_2
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must equal the map key on bindViewModel; the key set entry and the binding are matched by
      // this exact name.
      return "com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ax.f_2.class)
  public abstract static class BindsModule {
    @cy.d_2
    @cy.h_2("com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InfoProcedureViewModel infoProcedureViewModel);
  }
}
