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
 * Registers DPServicesViewModel with Hilt's view-model factory through a map binding and a key set
 * entry.
 */
@OriginatingElement(
    topLevelClass = DPServicesViewModel.class
)
public final class DPServicesViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class DPServicesViewModelBindsModule {
    /**
     * The map key is the class's full name and must stay equal to the string returned by
     * provideKey.
     */
    @Binds
    @IntoMap
    @StringKey("com.alraro.app.customviews.viewmodels.DPServicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(
        DPServicesViewModel DPServicesViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class DPServicesViewModelKeyModule {
    /**
     * Puts the same name into the key set, which is installed in the activity-retained component,
     * not the view-model component.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.alraro.app.customviews.viewmodels.DPServicesViewModel";
    }
  }
}
