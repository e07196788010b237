package com.alraro.app.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModel_HiltModules {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @cy.e_2
    @dagger.Provides
    @HiltViewModelMap.a_2
    public static String provide() {
      return "com.alraro.app.ui.main.MainViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ax.f_2.class)
  public abstract static class BindsModule {
    @IntoMap
    @cy.h_2("com.alraro.app.ui.main.MainViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }
}
