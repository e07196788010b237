package com.alraro.app.ui.followup;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FollowupServiceViewModel.class
)
public final class FollowupServiceViewModel_HiltModules {
  /**
   * Puts the view model into the Hilt view model map under its class name.
   */
  @dagger.Module
  @dagger.hilt.InstallIn(ax.f_2.class)
  public abstract static class BindsModule {
    @cy.d_2
    @cy.h_2("com.alraro.app.ui.followup.FollowupServiceViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(FollowupServiceViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @cy.e_2
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the name in the binds annotation above, since both modules use this key.
      return "com.alraro.app.ui.followup.FollowupServiceViewModel";
    }
  }
}
