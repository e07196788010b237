/*
 * Registers DriveModeViewModel with Hilt's view-model lookup in two parts that must use the same
 * class-name string. KeyModule adds the name to the key set in the activity-retained component.
 * BindsModule maps that same name to the view model inside ViewModelComponent. Together they let
 * Hilt's view-model factory find and create this view model by key.
 */
package com.alraro.app.ui.drivemode.viewmodels;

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

@OriginatingElement(
    topLevelClass = DriveModeViewModel.class
)
public final class DriveModeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DriveModeViewModel vm);
  }
}
