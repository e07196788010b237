package com.alraro.app.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * The module that declares the Hilt bindings for the
 * DPBrowserViewModel.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DPBrowserViewModel.class
)
public final class DPBrowserViewModelModule {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class DPBrowserViewModelBinds {
    /**
     * Binds the ViewModel under its fully qualified class name.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.viewmodels.DPBrowserViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(DPBrowserViewModel viewModel);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class DPBrowserViewModelKeyModule {
    /**
     * Marks the key for the ViewModel so that it can be used to map
     * fully qualified class names to ViewModels.
     */
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay equal to the name in DPBrowserViewModelBinds and to DPBrowserViewModel's fully
      // qualified name. A rename or package move leaves this literal unchanged.
      return "com.alraro.app.viewmodels.DPBrowserViewModel";
    }
  }
}
