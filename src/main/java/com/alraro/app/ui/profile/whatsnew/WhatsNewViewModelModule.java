/*
 * Registers WhatsNewViewModel with Hilt's ViewModel lookup. KeyModule contributes the class-name
 * string to the HiltViewModelMap key set in the activity-retained component. BindsModule maps the
 * same string to the view model inside the ViewModel component.
 */
package com.alraro.app.ui.profile.whatsnew;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WhatsNewViewModel.class
)
public final class WhatsNewViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      // Same string as the StringKey on bindViewModel, so the key set entry and the map entry
      // point at the same view model.
      return "com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(WhatsNewViewModel whatsNewViewModel);
  }
}
