package com.alraro.app.customviews.viewmodels;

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
 * Registers GMViewModel with Hilt's view-model factory through a map binding and a key set entry.
 */
@OriginatingElement(
    topLevelClass = GMViewModel.class
)
public final class GMViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class GMViewModelBindsModule {
    /**
     * The map key is the class's full name and must stay equal to the string returned by
     * provideKey.
     */
    @Binds
    @IntoMap
    @StringKey("com.alraro.app.customviews.viewmodels.GMViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(GMViewModel GMViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class GMViewModelKeyModule {
    /**
     * Puts the same name into the key set, installed in the activity-retained component.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.alraro.app.customviews.viewmodels.GMViewModel";
    }
  }
}
