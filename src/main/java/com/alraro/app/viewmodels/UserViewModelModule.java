package com.alraro.app.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import ww.h_2;
import ww.i_2;

/**
 * The module that declares the Hilt bindings for the
 * UserViewModel.
 */
@mx.a_2(
    topLevelClass = UserViewModel.class
)
public final class UserViewModelModule {
  @h_2
  @yw.e_2(ax.f_2.class)
  public abstract static class UserViewModelBinds {
    /**
     * Binds the ViewModel under its fully qualified class name.
     */
    @cy.d_2
    @cy.h_2("com.alraro.app.viewmodels.UserViewModel")
    @ww.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserViewModel viewModel);
  }

  @h_2
  @yw.e_2(ax.b_2.class)
  public static final class UserViewModelKeyModule {
    /**
     * Marks the key for the ViewModel so that it can be used to map
     * fully qualified class names to ViewModels.
     */
    @cy.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the name in UserViewModelBinds and to UserViewModel's fully qualified
      // name. A rename leaves this literal unchanged.
      return "com.alraro.app.viewmodels.UserViewModel";
    }
  }
}
