/*
 * Registers InfoProcedureViewModel with Hilt's ViewModel lookup in two parts. KeyModule adds the
 * class-name string to the HiltViewModelMap key set in the activity-retained component.
 * BindsModule puts the view model into a map in the ViewModel component under the same string key.
 */
package com.alraro.app.ui.profile.whatsnew;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = InfoProcedureViewModel.class
)
public final class InfoProcedureViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Same string as the StringKey on bindViewModel, so the key set and the map entry refer to
      // the same view model.
      return "com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(InfoProcedureViewModel infoProcedureViewModel);
  }
}
