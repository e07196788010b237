/*
 * Registers SOSViewModel in two parts. BindsModule puts it into a string-keyed ViewModel map in
 * the view model component. KeyModule adds the same key string to a key set in the
 * activity-retained component.
 */
package com.alraro.app.ui.sos;

import androidx.lifecycle.ViewModel;

import dagger.multibindings.IntoMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.codegen.OriginatingElement;

import dagger.Module;
import dagger.Provides;

@OriginatingElement(topLevelClass = SOSViewModel.class)
public final class SOSViewModel_HiltModules {
  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.ui.sos.SOSViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel binds(SOSViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same string as the map key in BindsModule, so the key set entry and the map entry refer to
      // the same view model.
      return "com.alraro.app.ui.sos.SOSViewModel";
    }
  }
}
