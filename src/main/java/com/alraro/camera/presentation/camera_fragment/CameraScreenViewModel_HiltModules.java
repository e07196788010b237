/*
 * Registers CameraScreenViewModel with Hilt's view model lookup, keyed by its fully qualified
 * class name as a string. BindsModule, in the view model component, puts the instance into the map
 * of view models. KeyModule, in the activity-retained component, adds the same string to the key
 * set.
 */
package com.alraro.camera.presentation.camera_fragment;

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
    topLevelClass = CameraScreenViewModel.class
)
public final class CameraScreenViewModel_HiltModules {
  private CameraScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @HiltViewModelMap
    @StringKey("com.alraro.camera.presentation.camera_fragment.CameraScreenViewModel")
    @IntoMap
    public abstract ViewModel binds(CameraScreenViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide(
    ) {
      // Must equal the StringKey on binds character for character, because only this string ties
      // the key set to the map entry.
      return "com.alraro.camera.presentation.camera_fragment.CameraScreenViewModel";
    }
  }
}
