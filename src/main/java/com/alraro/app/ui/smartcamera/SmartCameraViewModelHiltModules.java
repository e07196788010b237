/*
 * Registers SmartCameraViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * view model into the string-keyed map in the ViewModel component. KeyModule adds the same class
 * name to the key set in the activity-retained component. Hilt's factory uses the key set to
 * decide whether a requested class is served from the map, so both strings must match exactly.
 */
package com.alraro.app.ui.smartcamera;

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
    topLevelClass = SmartCameraViewModel.class
)
public final class SmartCameraViewModelHiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.alraro.app.ui.smartcamera.SmartCameraViewModel")
    public abstract ViewModel binds(SmartCameraViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds above, or the view model will not be found
      // through the map.
      return "com.alraro.app.ui.smartcamera.SmartCameraViewModel";
    }
  }
}
