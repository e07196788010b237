/*
 * Registers MoreViewModel with Hilt's view model lookup through two modules that use the same
 * class-name string as the key.
 */
package com.alraro.app.ui.main.tabs.more;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoSet;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = MoreViewModel.class
)
public final class MoreViewModelModule {
  @dagger.Module
  @dagger.hilt.InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public static abstract class MoreViewModelBindingModule {
    // Binds MoreViewModel into the view model map under its class name, inside the view model
    // component.
    @dagger.Binds(
    )
    @dagger.multibindings.StringKey("com.alraro.app.ui.main.tabs.more.MoreViewModel")
    @dagger.multibindings.IntoMap
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MoreViewModel moreViewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class MoreViewModelKeyModule {
    // Adds the same class name to the key set in the activity-retained component; the string must
    // match the map key above, or the view model is not found.
    @dagger.Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.alraro.app.ui.main.tabs.more.MoreViewModel";
    }
  }
}
