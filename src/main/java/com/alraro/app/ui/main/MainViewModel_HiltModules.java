/*
 * Registers MainViewModel with Hilt's view-model lookup. KeyModule adds the class-name string to
 * the key set in the activity-retained component. BindsModule maps that same string to
 * MainViewModel in the view-model component, so the two string literals must match exactly for the
 * lookup to find the binding.
 */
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
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.alraro.app.ui.main.MainViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.ui.main.MainViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }
}
