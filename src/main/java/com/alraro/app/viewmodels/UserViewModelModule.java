package com.alraro.app.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The module that declares the Hilt bindings for the
 * UserViewModel.
 */
@OriginatingElement(
    topLevelClass = UserViewModel.class
)
public final class UserViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class UserViewModelBinds {
    /**
     * Binds the ViewModel under its fully qualified class name.
     */
    @IntoMap
    @StringKey("com.alraro.app.viewmodels.UserViewModel")
    @Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(UserViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class UserViewModelKeyModule {
    /**
     * Marks the key for the ViewModel so that it can be used to map
     * fully qualified class names to ViewModels.
     */
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the name in UserViewModelBinds and to UserViewModel's fully qualified
      // name. A rename leaves this literal unchanged.
      return "com.alraro.app.viewmodels.UserViewModel";
    }
  }
}
