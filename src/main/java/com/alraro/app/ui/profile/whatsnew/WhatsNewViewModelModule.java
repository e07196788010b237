package com.alraro.app.ui.profile.whatsnew;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WhatsNewViewModel.class
)
public final class WhatsNewViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @cy.e_2
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Must match the map key on bindViewModel exactly; the key set and the binding are joined by
      // this name.
      return "com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ax.f_2.class)
  public abstract static class BindsModule {
    @cy.d_2
    @cy.h_2("com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WhatsNewViewModel whatsNewViewModel);
  }
}
