package com.alraro.app.ui.followup;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@mx.a_2(
    topLevelClass = FollowupServiceViewModel.class
)
public final class FollowupServiceViewModel_HiltModules {
  /**
   * Puts the view model into the Hilt view model map under its class name.
   */
  @ww.h_2
  @yw.e_2(ax.f_2.class)
  public abstract static class BindsModule {
    @cy.d_2
    @cy.h_2("com.alraro.app.ui.followup.FollowupServiceViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel binds(FollowupServiceViewModel vm);
  }

  @ww.h_2
  @yw.e_2(ax.b_2.class)
  public static final class KeyModule {
    @cy.e_2
    @ww.i_2
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the name in the binds annotation above, since both modules use this key.
      return "com.alraro.app.ui.followup.FollowupServiceViewModel";
    }
  }
}
