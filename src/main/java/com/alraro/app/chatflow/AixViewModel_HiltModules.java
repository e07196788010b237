/*
 * Registers AixViewModel with Hilt's view model support in two parts. A key-set entry is installed
 * in the activity-retained component, and a map binding is installed in the view model component;
 * both use the same class-name string as their key.
 */
package com.alraro.app.chatflow;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = AixViewModel.class
)
public final class AixViewModel_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.alraro.app.chatflow.AixViewModel";
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindModule {
    /**
     * Binds AixViewModel into the ViewModel map under its class name, so the instance comes from
     * the view model component's bindings.
     */
    @IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.chatflow.AixViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bind(AixViewModel vm);
  }
}
