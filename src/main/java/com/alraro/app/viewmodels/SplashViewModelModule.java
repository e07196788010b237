package com.alraro.app.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * The module that declares the Hilt bindings for the
 * SplashViewModel.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SplashViewModel.class
)
public final class SplashViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SplashViewModelBinds {
    /**
     * Binds the ViewModel under its fully qualified class name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.viewmodels.SplashViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SplashViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SplashViewModelKeyModule {
    /**
     * Marks the key for the ViewModel so that it can be used to map
     * fully qualified class names to ViewModels.
     */
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the name in SplashViewModelBinds and to SplashViewModel's fully
      // qualified name. A rename leaves this literal unchanged.
      return "com.alraro.app.viewmodels.SplashViewModel";
    }
  }
}
