/*
 * Registers LivenessViewModel with Hilt's ViewModel support through two nested modules.
 * BindsModule puts the view model into the ViewModelComponent map, under its fully qualified
 * class-name string. KeyModule adds that same string to the key set in the activity-retained
 * component. The two strings must stay identical for the key set and the map to match.
 */
package com.alraro.app.ui.liveness;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ActivityRetainedComponent;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@OriginatingElement(
    topLevelClass = LivenessViewModel.class
)
public final class LivenessViewModel_HiltModules {
  /**
   * Private constructor, since the outer class only groups the two modules.
   */
  private LivenessViewModel_HiltModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string returned by KeyModule.provide.
     */
    @IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.ui.liveness.LivenessViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(LivenessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.alraro.app.ui.liveness.LivenessViewModel";
    }
  }
}
