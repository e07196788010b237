/*
 * Registers MagazineViewModel with Hilt's ViewModel support through two nested modules.
 * BindsModule places the view model in the ViewModelComponent map under its fully qualified
 * class-name string. KeyModule contributes the same string to the key set in the activity-retained
 * component. The two strings have to match for the view model to be found.
 */
package com.alraro.app.ui.magazine;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MagazineViewModel.class
)
public final class MagazineViewModel_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must stay identical to the string returned by KeyModule.provide.
     */
    @IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.ui.magazine.MagazineViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(MagazineViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.alraro.app.ui.magazine.MagazineViewModel";
    }
  }
}
