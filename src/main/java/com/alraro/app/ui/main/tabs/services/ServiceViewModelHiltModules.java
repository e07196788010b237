/*
 * Registers ServiceViewModel with Hilt under its fully qualified class name. KeyModule adds that
 * name to the key set in the activity-retained component, and BindsModule maps the same name to
 * the view model in the view-model component.
 */
package com.alraro.app.ui.main.tabs.services;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.hilt.InstallIn;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ServiceViewModel.class
)
public final class ServiceViewModelHiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must equal the StringKey below character for character, or the key and the bound view
      // model will not pair up.
      return "com.alraro.app.ui.main.tabs.services.ServiceViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @IntoMap
    @Binds
    @StringKey("com.alraro.app.ui.main.tabs.services.ServiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(ServiceViewModel vm);
  }
}
